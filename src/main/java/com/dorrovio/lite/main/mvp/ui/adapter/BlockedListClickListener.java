/*
 * Forwards a blocked-list row's button click to the adapter's outer listener. It adds the row item
 * looked up in the adapter's mInfos, and passes both the position fixed when this listener was
 * built and the position the holder reports.
 */
package com.dorrovio.lite.main.mvp.ui.adapter;

import android.view.View;

import com.dorrovio.lite.main.mvp.ui.holder.BlockedItemHolder;

class BlockedListClickListener implements BlockedItemHolder.OnItemHolderClickListener {
    final BlockedListAdapter adapter;
    final int position;

    BlockedListClickListener(BlockedListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onButtonClick(View v, int position) {
        // If no outer listener is set or the list is empty, nothing is forwarded. The item is read
        // with the holder's position argument.
        if (this.adapter.onItemHolderClickListener != null && this.adapter.mInfos.size() > 0) {
            this.adapter.onItemHolderClickListener.onButtonClick(v, this.position, this.adapter.mInfos.get(position), position);
        }
    }
}
