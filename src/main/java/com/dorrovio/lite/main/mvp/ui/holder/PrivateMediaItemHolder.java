/*
 * Binds one private media entry into a grid cell made of a rounded cover image, a play badge and a
 * delete area. The constructor gets the AppComponent through the item view's context and caches
 * its ImageLoader. setData sets the play badge's visibility from the entry type, loads the
 * thumbnail into the cover, and attaches a delete click handler built from this holder and the row
 * position. onRelease cancels the cover load through the same loader and then nulls the cached
 * references, so setData cannot run after it.
 */
package com.dorrovio.lite.main.mvp.ui.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo;
import com.makeramen.roundedimageview.RoundedImageView;

public class PrivateMediaItemHolder extends BaseHolder<PrivateVideo> {

    @BindView(R.id.iv_cover)
    RoundedImageView ivCover;

    @BindView(R.id.iv_play_icon)
    ImageView ivPlayIcon;

    @BindView(R.id.rl_delete_board)
    RelativeLayout rlDeleteBoard;

    private AppComponent appComponent;
    private ImageLoader imageLoader;
    /**
     * Package-private, so other classes in this package can read it; it stays null until
     * setClickListener is called.
     */
    OnItemHolderClickListener clickListener;

    public PrivateMediaItemHolder(View itemView) {
        super(itemView);
        this.appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        this.imageLoader = appComponent.imageLoader();
    }

    @Override
    protected void onRelease() {
        imageLoader.clear(appComponent.application(), ImageConfigImpl
                .builder()
                .imageViews(ivCover)
                .build());
        this.ivCover = null;
        this.appComponent = null;
        this.imageLoader = null;
    }

    @Override
    public void setData(@NonNull PrivateVideo data, int position) {
        String url;
        // Type 1 shows the play badge and every other type hides it; both branches use the
        // thumbnail as the cover URL.
        if (data.getType() == 1) {
            url = data.getThumb();
            ivPlayIcon.setVisibility(View.VISIBLE);
        } else {
            url = data.getThumb();
            ivPlayIcon.setVisibility(View.GONE);
        }
        imageLoader.loadImage(itemView.getContext(), ImageConfigImpl
                .builder()
                .url(url)
                .imageView(ivCover)
                .build());
        // A new listener is attached on each bind, so the position it captures matches the row
        // this recycled view now shows.
        rlDeleteBoard.setOnClickListener(new PrivateMediaDeleteClickListener(this, position));
    }

    public void setClickListener(OnItemHolderClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnItemHolderClickListener {
        void onDeleteClick(View view, int i);
    }
}
