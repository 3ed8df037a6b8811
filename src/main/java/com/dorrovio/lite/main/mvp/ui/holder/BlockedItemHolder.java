/*
 * Renders one row of the blocked-users list. setData fills the nickname, hides the decoration
 * image on the first row, wires the unblock button to a listener built with the row position, and
 * loads the avatar through the image loader fetched once in the constructor. onRelease clears that
 * avatar load and nulls the views and loader, after which setData can no longer run. A separate
 * click callback can be stored through setItemClickListener.
 */
package com.dorrovio.lite.main.mvp.ui.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.dorrovio.lite.main.R2;
import com.dorrovio.lite.main.mvp.model.entity.BlockedEntity;
import com.makeramen.roundedimageview.RoundedImageView;

public class BlockedItemHolder extends BaseHolder<BlockedEntity> {
    @BindView(R2.id.iv_header)
    RoundedImageView ivBlockedHeader;

    @BindView(R2.id.tv_blocked_name)
    TextView tvBlockedName;

    @BindView(R2.id.bt_unblock)
    Button btUnblock;

    @BindView(R2.id.tv_decration)
    ImageView tvItemDecoration;

    private ImageLoader imageLoader;

    private AppComponent appComponent;

    public BlockedItemHolder(View itemView) {
        super(itemView);
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        this.imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(@NonNull BlockedEntity data, int position) {
        tvBlockedName.setText(data.getNick_name());

        // Only the top row hides its decoration, so nothing appears above the first entry. Both
        // branches are needed because recycled rows carry over visibility from their last bind.
        if (position == 0) {
            tvItemDecoration.setVisibility(View.GONE);
        } else {
            tvItemDecoration.setVisibility(View.VISIBLE);
        }

        // A new listener is made on each bind so it carries this row's current position; for
        // example, a view rebound from position 5 to 2 gets a listener holding 2.
        btUnblock.setOnClickListener(new BlockedItemClickListener(this,position));
        imageLoader.loadImage(itemView.getContext(), ImageConfigImpl
                .builder()
                .url(data.getPortrait())
                .imageView(ivBlockedHeader)
                .build());
    }

    @Override
    protected void onRelease() {
        imageLoader.clear(appComponent.application(), ImageConfigImpl
                .builder()
                .imageViews(ivBlockedHeader)
                .build());
        this.ivBlockedHeader = null;
        this.tvBlockedName = null;
        this.btUnblock = null;
        this.appComponent = null;
        this.imageLoader = null;
        this.tvItemDecoration = null;
    }

    OnItemHolderClickListener itemClickListener;

    public void setItemClickListener(OnItemHolderClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemHolderClickListener {
        void onButtonClick(View view, int position);
    }
}
