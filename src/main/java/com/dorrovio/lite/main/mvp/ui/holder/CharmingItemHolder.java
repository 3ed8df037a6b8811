/*
 * Shows one entry of a ranking list that starts below the top three. It sets the rank number from
 * the position, the nickname, the value text, the avatar with a placeholder, and VIP styling. The
 * image loader is fetched once from the app component in the constructor and reused on each bind.
 * onRelease clears the avatar request and nulls the views and loader, so no bind may follow it.
 */
package com.dorrovio.lite.main.mvp.ui.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.R2;
import com.dorrovio.lite.main.mvp.model.entity.Charming;
import com.makeramen.roundedimageview.RoundedImageView;

public class CharmingItemHolder extends BaseHolder<Charming> {

    @BindView(R2.id.tv_rank_position)
    TextView tvRankPosition;

    @BindView(R2.id.iv_rank_item_header)
    RoundedImageView ivRankItemHeader;

    @BindView(R2.id.tv_rank_item_name)
    TextView tvRankItemName;

    @BindView(R2.id.tv_rank_item_gift)
    TextView tvRankItemGift;

    @BindView(R2.id.iv_vip)
    ImageView ivVip;

    private AppComponent appComponent;

    private ImageLoader imageLoader;

    public CharmingItemHolder(View itemView) {
        super(itemView);
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        this.imageLoader = appComponent.imageLoader();
    }

    /**
     * setData maps list position to rank by adding four, so position 0 displays 4 and position 6
     * displays 10.
     */
    @Override
    public void setData(@NonNull Charming data, int position) {
        tvRankItemName.setText(data.getNick_name());
        // The first three ranks are shown outside this list
        tvRankPosition.setText(String.valueOf(position + 4));
        tvRankItemGift.setText(String.valueOf(data.getValue_str()));

        // The placeholder drawable fills the avatar until the portrait loads, replacing any image
        // left from a previous bind.
        imageLoader.loadImage(itemView.getContext(), ImageConfigImpl
                .builder()
                .url(data.getPortrait())
                .placeholder(R.drawable.heard_normal)
                .imageView(ivRankItemHeader)
                .build());

        // VIP entries get the vip_name colour and others item_name; both cases are set so a
        // recycled row never keeps the wrong colour.
        tvRankItemName.setTextColor(itemView.getContext().getResources().getColor(data.getVip() ? R.color.vip_name : R.color.item_name));
        // INVISIBLE rather than GONE keeps the icon's space for non-VIP rows, so the row keeps the
        // same spacing either way.
        ivVip.setVisibility(data.getVip() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void onRelease() {
        imageLoader.clear(appComponent.application(), ImageConfigImpl
                .builder()
                .imageViews(ivRankItemHeader)
                .build());
        this.ivRankItemHeader = null;
        this.tvRankPosition = null;
        this.tvRankItemName = null;
        this.appComponent = null;
        this.imageLoader = null;
        tvRankItemGift = null;
        this.ivVip = null;
    }
}
