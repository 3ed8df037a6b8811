/*
 * Shows GiftResponse entries using the item_gift layout for every row, with a GiftItemHolder
 * binding each one. The constructor's list is the data source, and no clicks are relayed here.
 */
package com.dorrovio.lite.main.mvp.ui.adapter;

import com.dorrovio.lite.main.R;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dorrovio.lite.main.mvp.model.entity.GiftResponse;
import com.dorrovio.lite.main.mvp.ui.holder.GiftItemHolder;

import java.util.List;

public class VideoGiftListAdapter extends DefaultAdapter<GiftResponse> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_gift;
    }

    public VideoGiftListAdapter(List<GiftResponse> infos) {
        super(infos);
    }

    @NonNull
    @Override
    public BaseHolder<GiftResponse> getHolder(@NonNull View v, int viewType) {
        GiftItemHolder holder = new GiftItemHolder(v);
        return holder;
    }
}
