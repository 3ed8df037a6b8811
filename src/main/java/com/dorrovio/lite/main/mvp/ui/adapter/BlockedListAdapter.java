/*
 * Lists BlockedEntity rows from item_blocked through BlockedItemHolder and forwards each holder's
 * button click to one adapter-level listener. The holder reports a view and a position. The
 * adapter adds the view's id and the entry at that position of its data list, then calls the
 * listener. Nothing happens when no listener is set.
 */
package com.dorrovio.lite.main.mvp.ui.adapter;

import com.dorrovio.lite.main.R;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dorrovio.lite.main.mvp.model.entity.BlockedEntity;
import com.dorrovio.lite.main.mvp.ui.holder.BlockedItemHolder;

import java.util.List;

public class BlockedListAdapter extends DefaultAdapter<BlockedEntity> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_blocked;
    }

    public BlockedListAdapter(List<BlockedEntity> infos) {
        super(infos);
    }

    @NonNull
    @Override
    public BaseHolder<BlockedEntity> getHolder(@NonNull View v, final int viewType) {
        // Each created holder gets its own forwarding callback. The callback reads the listener
        // field at click time, so a listener set after rows exist still receives clicks.
        BlockedItemHolder holder = new BlockedItemHolder(v);
        holder.setItemClickListener(new BlockedItemHolder.OnItemHolderClickListener() {
            @Override
            public void onButtonClick(View view, int position) {
                if (onItemHolderClickListener != null) {
                    // The data and the position passed are both taken from the row the holder
                    // was last bound to.
                    onItemHolderClickListener.onButtonClick(view, view.getId(), getInfos().get(position), position);
                }
            }
        });
        return holder;
    }


    public interface OnItemHolderClickListener<T> {
        void onButtonClick(@NonNull View v, int viewId, @NonNull T data, int position);
    }

    /**
     * Null until setOnItemHolderClickListener is called; clicks that arrive before then are
     * dropped.
     */
    protected OnItemHolderClickListener onItemHolderClickListener = null;

    public void setOnItemHolderClickListener(OnItemHolderClickListener onItemHolderClickListener) {
        this.onItemHolderClickListener = onItemHolderClickListener;
    }
}
