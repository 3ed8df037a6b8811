/*
 * Displays one gift option as its worth and its thumbnail image. The image loader is taken once
 * from the app component in the constructor. setData fills both views on each bind, and onRelease
 * cancels any image request for ivGift before dropping the view references.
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
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.dorrovio.lite.main.mvp.model.entity.GiftResponse;

public class GiftItemHolder extends BaseHolder<GiftResponse> {

    @BindView(R.id.iv_gift)
    ImageView ivGift;
    @BindView(R.id.tv_value)
    TextView tvValue;
    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public GiftItemHolder(View itemView) {
        super(itemView);

        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(@NonNull GiftResponse data, int position) {
        // String.valueOf hands setText text, so a numeric worth is shown as digits rather than
        // being taken as a resource id.
        tvValue.setText(String.valueOf(data.getWorth()));
        imageLoader.loadImage(itemView.getContext(),
                ImageConfigImpl.builder()
                        .url(data.getThumb_src())
                        .placeholder(R.drawable.ic_image_placeholder)
                        .imageView(ivGift)
                        .build());
    }

    @Override
    protected void onRelease() {
        // The request must be cleared before ivGift is nulled, because clear is given that view to
        // find the request.
        imageLoader.clear(appComponent.application(), ImageConfigImpl.builder().imageViews(ivGift).build());
        this.ivGift = null;
        this.tvValue = null;
    }
}
