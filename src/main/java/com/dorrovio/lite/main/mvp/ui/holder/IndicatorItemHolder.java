/*
 * Draws one page-indicator dot, switching its background between a selected shape and an
 * unselected shape according to the entity's flag.
 */
package com.dorrovio.lite.main.mvp.ui.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import com.dorrovio.lite.main.R;

import com.jess.arms.base.BaseHolder;
import com.dorrovio.lite.main.mvp.model.entity.IndicatorEntity;

public class IndicatorItemHolder extends BaseHolder<IndicatorEntity> {

    @BindView(R.id.iv_indicator)
    ImageView ivIndicator;

    public IndicatorItemHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(@NonNull IndicatorEntity data, int position) {
        // Both branches set the background, so a recycled dot never keeps the selected shape from
        // an earlier bind.
        if (data.isSelected()) {
            ivIndicator.setBackgroundResource(R.drawable.shape_indicator_selected);
        } else {
            ivIndicator.setBackgroundResource(R.drawable.shape_indicator_unselected);
        }

    }

    @Override
    protected void onRelease() {
        this.ivIndicator = null;
    }
}
