/*
 * Shows one user row: the nickname, colored and given a badge when the user is a VIP, one of two
 * follow buttons depending on whether the user is already followed, a divider that is hidden on
 * the first row, and the portrait loaded through the app's image loader. Exactly one of the two
 * buttons is visible, and only that button gets a fresh click listener carrying the current
 * position. onRelease cancels the portrait load and then drops the held references.
 */
package com.dorrovio.lite.main.mvp.ui.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import com.dorrovio.lite.main.R;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.dorrovio.lite.main.mvp.model.entity.FollowEntity;
import com.makeramen.roundedimageview.RoundedImageView;

public class FollowItemHolder extends BaseHolder<FollowEntity> {

    @BindView(R.id.iv_follow_header)
    RoundedImageView ivFollowHeader;
    @BindView(R.id.tv_follow_name)
    TextView tvFollowName;
    @BindView(R.id.bt_following)
    Button btFollowing;
    @BindView(R.id.bt_follow)
    Button btFollow;
    @BindView(R.id.tv_item_decoration)
    ImageView tvItemDecoration;
    @BindView(R.id.iv_vip)
    ImageView ivVIP;

    private AppComponent appComponent;
    private ImageLoader imageLoader;

    /**
     * Callback for follow and unfollow clicks, null until set; package-visible so the wrapper
     * listeners built with this holder can reach it.
     */
    OnItemHolderClickListener itemClickListener;

    public FollowItemHolder(View itemView) {
        super(itemView);
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(@NonNull FollowEntity followEntity, int position) {
        tvFollowName.setText(followEntity.getNick_name());
        // The same VIP flag drives both the badge visibility and the name color, so the two always
        // agree.
        if (followEntity.isIs_vip()){
            ivVIP.setVisibility(View.VISIBLE);
        }else {
            ivVIP.setVisibility(View.GONE);
        }

        // Non-VIP names are white; VIP names use the vip_name color.
        tvFollowName.setTextColor(itemView.getContext().getResources().getColor(followEntity.isIs_vip() ? R.color.vip_name : R.color.white));

        // Each branch sets both buttons' visibility, because a recycled holder may still show the
        // state of the previous user.
        if (followEntity.isFollowed()) {
            btFollowing.setVisibility(View.VISIBLE);
            btFollowing.setOnClickListener(new FollowCancelClickListener(this, position));
            btFollow.setVisibility(View.GONE);
        } else {
            btFollowing.setVisibility(View.GONE);
            btFollow.setVisibility(View.VISIBLE);
            btFollow.setOnClickListener(new FollowClickListener(this, position));
        }
        // Only the first row hides its divider: position 0 is hidden, and positions 1 and later
        // show it.
        if (position == 0) {
            tvItemDecoration.setVisibility(View.GONE);
        } else {
            tvItemDecoration.setVisibility(View.VISIBLE);
        }
        imageLoader.loadImage(itemView.getContext(),
                ImageConfigImpl.builder()
                        .url(followEntity.getPortrait())
                        .imageView(ivFollowHeader)
                        .placeholder(R.drawable.ic_image_placeholder)
                        .build());
    }

    @Override
    protected void onRelease() {
        // The image request is cleared first, because this needs ivFollowHeader and appComponent,
        // which are nulled just below.
        imageLoader.clear(appComponent.application(), ImageConfigImpl.builder().imageViews(ivFollowHeader).build());
        this.ivFollowHeader = null;
        this.tvFollowName = null;
        this.btFollowing = null;
        this.btFollow = null;
        this.appComponent = null;
        this.imageLoader = null;
        this.tvItemDecoration = null;
    }

    /**
     * Stores the callback for follow clicks; the value is replaced, not added, on each call.
     */
    public void setOnItemHolderClickListener(OnItemHolderClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Callbacks for following a user and for cancelling a follow, each given the row position.
     */
    public interface OnItemHolderClickListener {
        void onFollowClick(View view, int position);

        void onCancelFollowClick(View view, int position);
    }
}
