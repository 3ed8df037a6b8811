/*
 * Relays header, image and voice clicks from a text-message row holder to the message adapter's
 * outer listener. Each relay passes the listener's construction-time position, the item at the
 * holder's position in mInfos, and that holder position.
 */
package com.dorrovio.lite.main.mvp.ui.adapter;

import android.view.View;

import com.dorrovio.lite.main.mvp.ui.holder.TextMessageItemHolder;

class TextMessageClickListener implements TextMessageItemHolder.OnItemHolderClickListener {
    final TextMessageListAdapter adapter;
    final int position;

    TextMessageClickListener(TextMessageListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onHeaderClick(View v, int position) {
        // The same guard is used in all three handlers: no outer listener or an empty list means
        // the click goes nowhere.
        if (this.adapter.onItemHolderClickListener != null && this.adapter.mInfos.size() > 0) {
            this.adapter.onItemHolderClickListener.onHeaderClick(v, this.position, this.adapter.mInfos.get(position), position);
        }
    }

    @Override
    public void onImageClick(View v, int position) {
        if (this.adapter.onItemHolderClickListener != null && this.adapter.mInfos.size() > 0) {
            // Passes the same arguments as onHeaderClick; only the callback method differs.
            this.adapter.onItemHolderClickListener.onImageClick(v, this.position, this.adapter.mInfos.get(position), position);
        }
    }

    @Override
    public void onVoiceClick(View v, int position) {
        if (this.adapter.onItemHolderClickListener != null && this.adapter.mInfos.size() > 0) {
            this.adapter.onItemHolderClickListener.onVoiceClick(v, this.position, this.adapter.mInfos.get(position), position);
        }
    }
}
