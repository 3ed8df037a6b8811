/*
 * Shows PrivateVideo rows from item_private through PrivateMediaItemHolder. It relays the holder's
 * delete click to an adapter-level listener, passing the clicked view, its id, the row's entry and
 * its position.
 */
package com.dorrovio.lite.main.mvp.ui.adapter;

import com.dorrovio.lite.main.R;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo;
import com.dorrovio.lite.main.mvp.ui.holder.PrivateMediaItemHolder;

public class PrivateListAdapter extends DefaultAdapter<PrivateVideo> {

    protected PrivateListAdapter() {
        super(null);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_private;
    }

    @NonNull
    @Override
    public BaseHolder<PrivateVideo> getHolder(@NonNull View v, final int viewType) {
        final PrivateMediaItemHolder holder = new PrivateMediaItemHolder(v);
        holder.setClickListener(new PrivateMediaItemHolder.OnItemHolderClickListener() {
            @Override
            public void onDeleteClick(View view, int i) {
                // The holder's current adapter position is used instead of the index the holder
                // reports. It is -1 (RecyclerView.NO_POSITION) while the row is being removed or
                // is not yet laid out, and the check below drops that case before the data list is
                // indexed.
                int position = holder.getAdapterPosition();
                if (onItemHolderClickListener != null && position >= 0) {
                    // Data and position come from the holder's current adapter position.
                    onItemHolderClickListener.onDeleteClick(view, view.getId(), getInfos().get(position), position);
                }
            }
        });
        return holder;
    }


    public interface OnItemHolderClickListener<T> {
        void onDeleteClick(@NonNull View v, int viewId, @NonNull T data, int position);
    }

    protected OnItemHolderClickListener onItemHolderClickListener;
}
