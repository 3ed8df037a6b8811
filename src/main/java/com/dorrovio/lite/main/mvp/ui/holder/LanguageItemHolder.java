/*
 * Shows one language option: its name, a selection point that is visible only for the selected
 * entry, and a divider that is hidden on the first row. setData sets visibility in both
 * directions, so recycled rows do not keep stale state. onRelease drops the views and the objects
 * taken from the app component.
 */
package com.dorrovio.lite.main.mvp.ui.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import com.dorrovio.lite.main.R;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.dorrovio.lite.main.mvp.model.entity.LanguageEntity;

public class LanguageItemHolder extends BaseHolder<LanguageEntity> {

    @BindView(R.id.tv_item_decoration)
    ImageView tvItemDecoration;
    @BindView(R.id.tv_language_name)
    TextView tvLanguageName;
    @BindView(R.id.iv_select_point)
    ImageView ivSelectPoint;
    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public LanguageItemHolder(View itemView) {
        super(itemView);
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(@NonNull LanguageEntity data, int position) {
        tvLanguageName.setText(data.getName());
        // Visibility is set to VISIBLE or GONE on every bind, so a recycled row that was selected
        // before does not keep its point.
        if (data.isSelected()) {
            ivSelectPoint.setVisibility(View.VISIBLE);
        } else {
            ivSelectPoint.setVisibility(View.GONE);
        }

        // Position 0 has no divider above it; every later position shows one.
        if (position == 0) {
            tvItemDecoration.setVisibility(View.GONE);
        } else {
            tvItemDecoration.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onRelease() {
        this.tvItemDecoration = null;
        this.tvLanguageName = null;
        this.ivSelectPoint = null;
        this.appComponent = null;
        this.imageLoader = null;
    }
}
