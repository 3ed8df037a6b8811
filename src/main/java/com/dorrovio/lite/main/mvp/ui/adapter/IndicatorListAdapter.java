/*
 * Shows IndicatorEntity entries in rows of item_indicator, each bound by an IndicatorItemHolder.
 * The list passed to the constructor becomes the adapter's data, and no click routing is added
 * here.
 */
package com.dorrovio.lite.main.mvp.ui.adapter;

import com.dorrovio.lite.main.R;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dorrovio.lite.main.mvp.model.entity.IndicatorEntity;
import com.dorrovio.lite.main.mvp.ui.holder.IndicatorItemHolder;

import java.util.List;

public class IndicatorListAdapter   extends DefaultAdapter<IndicatorEntity> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_indicator;
    }

    public IndicatorListAdapter(List<IndicatorEntity> infos) {
        super(infos);
    }

    @NonNull
    @Override
    public BaseHolder<IndicatorEntity> getHolder(@NonNull View v, int viewType) {
        IndicatorItemHolder holder = new IndicatorItemHolder(v);
        return holder;
    }
}
