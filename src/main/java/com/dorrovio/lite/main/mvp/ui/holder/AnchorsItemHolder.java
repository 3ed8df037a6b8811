/*
 * Binds one anchor entry into a two-column grid cell. setData sets side padding by column, fills
 * the name, availability, flag, nationality, about text and age, tints the age badge by gender,
 * and starts an avatar load through the app-wide image loader. The constructor fetches that loader
 * once from the app component so every rebind reuses it. onRelease clears the avatar load and then
 * drops the loader and component references, so setData must not run after onRelease.
 */
package com.dorrovio.lite.main.mvp.ui.holder;

import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.blongho.country_data.World;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.R2;
import com.dorrovio.lite.main.mvp.model.entity.Anchors;
import com.makeramen.roundedimageview.RoundedImageView;

public class AnchorsItemHolder extends BaseHolder<Anchors> {
    @BindView(R2.id.cl_item_root)
    ConstraintLayout rootView;

    @BindView(R2.id.iv_avatar)
    RoundedImageView ivAvatar;

    @BindView(R2.id.tv_online)
    TextView tvOnline;

    @BindView(R2.id.tv_name)
    TextView tvName;

    @BindView(R2.id.iv_flag)
    ImageView ivFlag;

    @BindView(R2.id.tv_nation)
    TextView tvNation;

    @BindView(R2.id.tv_info)
    TextView tvInfo;

    @BindView(R2.id.tv_age)
    TextView tvAge;

    private AppComponent appComponent;

    private ImageLoader imageLoader;

    public AnchorsItemHolder(View itemView) {
        super(itemView);
        // The component and loader are looked up once per holder here rather than on every bind;
        // both come from the context the item view was inflated with.
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        this.imageLoader = appComponent.imageLoader();
    }

    /**
     * With the padding below, position 0 gets 8dp start and 4dp end, and position 1 gets 4dp start
     * and 8dp end, so the gap between columns totals 8dp, matching each outer edge. The bottom is
     * 12dp for every item, and relative padding swaps start and end in right-to-left layouts.
     */
    @Override
    public void setData(@NonNull Anchors data, int position) {
        // Even positions sit in the left column, odd ones in the right column
        rootView.setPaddingRelative(SizeUtils.dp2px((position % 2 == 0) ? 8 : 4),
                0,
                SizeUtils.dp2px((position % 2 == 0) ? 4 : 8),
                SizeUtils.dp2px(12));
        tvName.setText(data.getNick_name());

        // Icon and label are both set in each branch because holders are recycled; setting only
        // one would leave the other from a previously bound item.
        if (data.isOnline_status()) {
            tvOnline.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.img_light, 0, 0, 0);
            tvOnline.setText(R.string.available);
        } else {
            tvOnline.setText(R.string.not_available);
            tvOnline.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.img_light_gray, 0, 0, 0);
        }

        // getFlagOf maps the nationality string to a flag drawable resource id, and the same raw
        // string is then shown as the nation label.
        int flagResId = World.getFlagOf(data.getNationality());
        ivFlag.setImageResource(flagResId);
        tvNation.setText(data.getNationality());
        tvInfo.setText(data.getAbout_me());
        tvAge.setText(String.valueOf(data.getAge()));
        if (data.getGender() == 0) {//男
            tvAge.setBackgroundResource(R.drawable.shape_male);
        } else if (data.getGender() == 1) {//女
            tvAge.setBackgroundResource(R.drawable.shape_female);
        }

        // The portrait URL is loaded into the rounded avatar with no placeholder, so the view
        // shows whatever it held until the new image arrives.
        imageLoader.loadImage(itemView.getContext(),
                ImageConfigImpl
                        .builder()
                        .url(data.getPortrait())
                        .imageView(ivAvatar)
                        .build());
    }

    @Override
    protected void onRelease() {
        // This clear uses the application from the component and has to run before appComponent
        // and imageLoader are nulled below.
        imageLoader.clear(appComponent.application(), ImageConfigImpl
                .builder()
                .imageViews(ivAvatar)
                .build());
        this.ivAvatar = null;
        this.tvName = null;
        this.appComponent = null;
        this.imageLoader = null;
    }
}
