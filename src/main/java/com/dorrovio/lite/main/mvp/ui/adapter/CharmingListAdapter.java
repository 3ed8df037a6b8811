/*
 * Shows Charming entries in a list, inflating item_charming for every row and leaving the binding
 * to CharmingItemHolder; no click forwarding is added here.
 */
package com.dorrovio.lite.main.mvp.ui.adapter;

import com.dorrovio.lite.main.R;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dorrovio.lite.main.mvp.model.entity.Charming;
import com.dorrovio.lite.main.mvp.ui.holder.CharmingItemHolder;

public class CharmingListAdapter extends DefaultAdapter<Charming> {

    /**
     * Protected, and passes null to the base adapter as the starting data list.
     */
    protected CharmingListAdapter() {
        super(null);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_charming;
    }

    @NonNull
    @Override
    public BaseHolder<Charming> getHolder(@NonNull View v, int viewType) {
        return new CharmingItemHolder(v);
    }
}
