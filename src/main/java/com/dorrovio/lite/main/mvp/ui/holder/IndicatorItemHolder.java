package com.dorrovio.lite.main.mvp.ui.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dorrovio.lite.main.mvp.model.entity.IndicatorEntity;

/**
 * Shows one indicator dot whose background depends on whether it is selected.
 */
public class IndicatorItemHolder extends BaseHolder<IndicatorEntity> {

    @BindView(2131296563)
    ImageView ivIndicator;

    public IndicatorItemHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(@NonNull IndicatorEntity data, int position) {
        // Both states set a background, so a recycled dot never keeps the previous state.
        if (data.isSelected()) {
            ivIndicator.setBackgroundResource(2131231649);
        } else {
            ivIndicator.setBackgroundResource(2131231650);
        }

    }

    @Override
    protected void onRelease() {
        this.ivIndicator = null;
    }
}
