/*
 * Forwards like-clicks and private-item clicks from a feed row holder to the feed adapter's outer
 * listener. Each call adds the row item taken from the adapter's mInfos at the holder's position,
 * along with the position captured when this listener was built.
 */
package com.dorrovio.lite.main.mvp.ui.adapter;

import android.view.View;

import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo;
import com.dorrovio.lite.main.mvp.ui.holder.FeedItemHolder;

class FeedClickListener implements FeedItemHolder.OnItemHolderClickListener {
    final FeedAdapter adapter;
    final int position;

    FeedClickListener(FeedAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onLikeClick(View v, int position) {
        // Nothing is forwarded while the outer listener is null or mInfos is empty.
        if (this.adapter.onItemHolderClickListener != null && this.adapter.mInfos.size() > 0) {
            this.adapter.onItemHolderClickListener.onLikeClick(v, this.position, this.adapter.mInfos.get(position), position);
        }
    }

    @Override
    public void onPrivateItemClick(View v, int position, PrivateVideo video) {
        if (this.adapter.onItemHolderClickListener != null && this.adapter.mInfos.size() > 0) {
            this.adapter.onItemHolderClickListener.onPrivateItemClick(v, this.position, this.adapter.mInfos.get(position), position, video);
        }
    }
}
