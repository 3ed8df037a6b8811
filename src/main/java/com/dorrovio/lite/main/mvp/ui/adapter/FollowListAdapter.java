/*
 * Shows FollowEntity rows from item_follow through FollowItemHolder and routes the holder's follow
 * and cancel-follow clicks to one adapter-level listener. Each relay takes the position the holder
 * reports and fetches the entry at that index of the data list. It passes that entry with the
 * clicked view and its id. Nothing happens when no listener is set.
 */
package com.dorrovio.lite.main.mvp.ui.adapter;

import com.dorrovio.lite.main.R;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dorrovio.lite.main.mvp.model.entity.FollowEntity;
import com.dorrovio.lite.main.mvp.ui.holder.FollowItemHolder;

import java.util.List;

public class FollowListAdapter extends DefaultAdapter<FollowEntity> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_follow;
    }

    public FollowListAdapter(List<FollowEntity> infos) {
        super(infos);
    }

    @NonNull
    @Override
    public BaseHolder<FollowEntity> getHolder(@NonNull View v, final int viewType) {
        // Each created holder gets its own forwarding callback, which reads the listener field
        // when a click arrives rather than capturing it here.
        FollowItemHolder holder = new FollowItemHolder(v);
        holder.setOnItemHolderClickListener(new FollowItemHolder.OnItemHolderClickListener() {
            @Override
            public void onFollowClick(View view, int position) {
                if (onItemHolderClickListener != null) {
                    // Data and position come from the row the holder was last bound to.
                    onItemHolderClickListener.onFollowClick(view, view.getId(), getInfos().get(position), position);
                }
            }

            @Override
            public void onCancelFollowClick(View view, int position) {
                if (onItemHolderClickListener != null) {
                    // Same lookup as the follow click.
                    onItemHolderClickListener.onCancelFollowClick(view, view.getId(), getInfos().get(position), position);
                }
            }
        });
        return holder;
    }


    public interface OnItemHolderClickListener<T> {
        void onFollowClick(@NonNull View v, int viewId, @NonNull T data, int position);
        void onCancelFollowClick(@NonNull View v, int viewId, @NonNull T data, int position);
    }

    /**
     * Null until setOnItemHolderClickListener runs; a listener set later still reaches rows
     * already shown.
     */
    protected OnItemHolderClickListener onItemHolderClickListener = null;

    public void setOnItemHolderClickListener(OnItemHolderClickListener onItemHolderClickListener) {
        this.onItemHolderClickListener = onItemHolderClickListener;
    }
}
