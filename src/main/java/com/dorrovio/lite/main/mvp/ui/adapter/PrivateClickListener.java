/*
 * Forwards a private-media row's delete click to the list adapter's outer listener. It adds the
 * row item read from mInfos at the holder's position and the position fixed when this listener was
 * made.
 */
package com.dorrovio.lite.main.mvp.ui.adapter;

import android.view.View;

import com.dorrovio.lite.main.mvp.ui.holder.PrivateMediaItemHolder;

class PrivateClickListener implements PrivateMediaItemHolder.OnItemHolderClickListener {
    final PrivateListAdapter adapter;
    final int position;

    PrivateClickListener(PrivateListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onDeleteClick(View v, int position) {

        // The click is dropped while no outer listener is set or the list is empty.
        if (this.adapter.onItemHolderClickListener != null && this.adapter.mInfos.size() > 0) {
            this.adapter.onItemHolderClickListener.onDeleteClick(v, this.position, this.adapter.mInfos.get(position), position);
        }
    }
}
