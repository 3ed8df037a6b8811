/*
 * Displays one received gift as its image and a count prefixed with X. The constructor takes the
 * image loader from the app component; setData sets the text and starts the image load; onRelease
 * cancels that load and then drops the views and injected objects.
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
import com.dorrovio.lite.main.mvp.model.entity.GiftReceived;

public class GiftReceivedItemHolder extends BaseHolder<GiftReceived> {

    @BindView(R.id.iv_gift)
    ImageView ivGift;
    @BindView(R.id.tv_count)
    TextView tvCount;

    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public GiftReceivedItemHolder(View itemView) {
        super(itemView);
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(@NonNull GiftReceived data, int position) {
        // The count is prefixed with an uppercase X, so a count of 3 shows as "X3".
        tvCount.setText("X" + data.getCount());
        imageLoader.loadImage(itemView.getContext(),
                ImageConfigImpl.builder()
                        .url(data.getUrl())
                        .placeholder(R.drawable.ic_image_placeholder)
                        .imageView(ivGift)
                        .build());
    }

    @Override
    protected void onRelease() {
        // Clearing comes first because it needs ivGift and appComponent, both of which are nulled
        // right after.
        imageLoader.clear(appComponent.application(), ImageConfigImpl.builder().imageViews(ivGift).build());
        this.ivGift = null;
        this.tvCount = null;
        this.appComponent = null;
        this.imageLoader = null;
    }
}
