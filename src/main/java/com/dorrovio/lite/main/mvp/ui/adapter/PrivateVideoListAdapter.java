/*
 * Shows PrivateVideo entries in rows of item_private_video_list through PrivateVideoItemHolder.
 * The constructor's list becomes the adapter's data, and this adapter relays no clicks, unlike
 * PrivateListAdapter.
 */
package com.dorrovio.lite.main.mvp.ui.adapter;

import com.dorrovio.lite.main.R;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo;
import com.dorrovio.lite.main.mvp.ui.holder.PrivateVideoItemHolder;

import java.util.List;

public class PrivateVideoListAdapter extends DefaultAdapter<PrivateVideo> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_private_video_list;
    }

    public PrivateVideoListAdapter(List<PrivateVideo> infos) {
        super(infos);
    }

    @NonNull
    @Override
    public BaseHolder<PrivateVideo> getHolder(@NonNull View v, int viewType) {
        PrivateVideoItemHolder holder = new PrivateVideoItemHolder(v);
        return holder;
    }
}
