/*
 * Forwards follow and cancel-follow clicks from a follow-list row holder to the adapter's outer
 * listener. Each call adds the item at the holder's position in the adapter's mInfos, plus the
 * position captured at construction.
 */
package com.dorrovio.lite.main.mvp.ui.adapter;

import android.view.View;

import com.dorrovio.lite.main.mvp.ui.holder.FollowItemHolder;

class FollowClickListener implements FollowItemHolder.OnItemHolderClickListener {
    final FollowListAdapter adapter;
    final int position;

    FollowClickListener(FollowListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCancelFollowClick(View v, int position) {
        // Nothing is forwarded unless an outer listener is set and mInfos holds at least one item.
        if (this.adapter.onItemHolderClickListener != null && this.adapter.mInfos.size() > 0) {
            this.adapter.onItemHolderClickListener.onCancelFollowClick(v, this.position, this.adapter.mInfos.get(position), position);
        }
    }

    @Override
    public void onFollowClick(View v, int position) {
        // Uses the same null and empty guard as onCancelFollowClick and passes the same arguments.
        if (this.adapter.onItemHolderClickListener != null && this.adapter.mInfos.size() > 0) {
            this.adapter.onItemHolderClickListener.onFollowClick(v, this.position, this.adapter.mInfos.get(position), position);
        }
    }
}
