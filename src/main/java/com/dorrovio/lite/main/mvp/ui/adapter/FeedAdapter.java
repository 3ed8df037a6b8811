/*
 * Shows FeedEntity rows from item_feed through FeedItemHolder and relays two kinds of holder
 * click, like and private item, to one adapter-level listener. For both kinds, the row is looked
 * up by the holder's current adapter position, not by the position the holder reports. The clicked
 * view's id is added, and a private item click also passes on the PrivateVideo the holder
 * supplies. Clicks are ignored while no listener is set.
 */
package com.dorrovio.lite.main.mvp.ui.adapter;

import com.dorrovio.lite.main.R;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dorrovio.lite.main.mvp.model.entity.FeedEntity;
import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo;
import com.dorrovio.lite.main.mvp.ui.holder.FeedItemHolder;

import java.util.List;

public class FeedAdapter extends DefaultAdapter<FeedEntity> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_feed;
    }

    public FeedAdapter(List<FeedEntity> infos) {
        super(infos);
    }

    @NonNull
    @Override
    public BaseHolder<FeedEntity> getHolder(@NonNull View v, final int viewType) {
        // Declared final so the anonymous callback below can read this holder's adapter position
        // when a click happens.
        final FeedItemHolder holder = new FeedItemHolder(v);
        holder.setOnItemHolderClickListener(new FeedItemHolder.OnItemHolderClickListener() {
            @Override
            public void onLikeClick(View view, int position) {
                if (onItemHolderClickListener != null) {
                    // The row data and the position come from the row the holder is bound to.
                    onItemHolderClickListener.onLikeClick(view, view.getId(), getInfos().get(holder.getAdapterPosition()), holder.getAdapterPosition());
                }
            }

            @Override
            public void onPrivateItemClick(View view, int position, PrivateVideo privateVideo) {
                if (onItemHolderClickListener != null) {
                    onItemHolderClickListener.onPrivateItemClick(view, view.getId(), getInfos().get(holder.getAdapterPosition()), holder.getAdapterPosition(), privateVideo);
                }
            }
        });
        return holder;
    }


    public interface OnItemHolderClickListener<T> {
        void onLikeClick(@NonNull View v, int viewId, @NonNull T data, int position);
        void onPrivateItemClick(@NonNull View v, int viewId, @NonNull T data, int position, PrivateVideo privateVideo);
    }

    /**
     * Set through setOnItemHolderClickListener and read at click time by every holder's callback,
     * so replacing it also affects rows already on screen.
     */
    protected OnItemHolderClickListener onItemHolderClickListener = null;

    public void setOnItemHolderClickListener(OnItemHolderClickListener onItemHolderClickListener) {
        this.onItemHolderClickListener = onItemHolderClickListener;
    }

}
