/*
 * Shows GiftReceived entries, using item_gift_received for every row and GiftReceivedItemHolder
 * for binding. The constructor's list becomes the adapter's data, and no click handling is added
 * here.
 */
package com.dorrovio.lite.main.mvp.ui.adapter;

import com.dorrovio.lite.main.R;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dorrovio.lite.main.mvp.model.entity.GiftReceived;
import com.dorrovio.lite.main.mvp.ui.holder.GiftReceivedItemHolder;

import java.util.List;

public class GiftReceivedListAdapter extends DefaultAdapter<GiftReceived> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_gift_received;
    }

    public GiftReceivedListAdapter(List<GiftReceived> infos) {
        super(infos);
    }

    @NonNull
    @Override
    public BaseHolder<GiftReceived> getHolder(@NonNull View v, int viewType) {
        GiftReceivedItemHolder holder = new GiftReceivedItemHolder(v);
        return holder;
    }
}
