/*
 * Binds one private video entry into a cell that shows a cover, a play badge and a lock badge. The
 * constructor caches the ImageLoader from the AppComponent it reaches through the item view's
 * context. setData reads the VIP flag from shared preferences through SPStaticUtils and logs it
 * with the lock state and URL. It then loads the thumbnail with Glide, blurring it when needed.
 * onRelease clears the cover through the cached loader and drops the view and component
 * references.
 */
package com.dorrovio.lite.main.mvp.ui.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.BlurTransformation;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo;
import com.makeramen.roundedimageview.RoundedImageView;

public class PrivateVideoItemHolder extends BaseHolder<PrivateVideo> {

    @BindView(R.id.iv_cover)
    RoundedImageView ivCover;

    @BindView(R.id.iv_locked)
    ImageView ivLocked;

    @BindView(R.id.iv_play_icon)
    ImageView ivPlayIcon;


    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public PrivateVideoItemHolder(View itemView) {
        super(itemView);
        this.appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        this.imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(@NonNull PrivateVideo data, int position) {
        String url;
        // Type 1 shows the play badge and any other type hides it; the cover URL is the thumbnail
        // either way.
        if (data.getType() == 1){
            url = data.getThumb();
            ivPlayIcon.setVisibility(View.VISIBLE);
        }
        else {
            url = data.getThumb();
            ivPlayIcon.setVisibility(View.GONE);
        }
        LogUtils.eTag(TAG,"vip is : " + SPStaticUtils.getBoolean("user_is_vip") +
                ", isLocked: "+ data.isLocked()+", url:"+url);
        // locked items are shown blurred to non-VIP users
        if (!SPStaticUtils.getBoolean("user_is_vip") && data.isLocked()) {
            // The flag is read from preferences again here rather than reused from the log line.
            // When the key is absent SPStaticUtils returns false, so such a user gets the blurred
            // cover for a locked item.
            Glide.with(itemView.getContext()).load(url).
                    transform(new BlurTransformation(15)).into(ivCover);
        }else{
            Glide.with(itemView.getContext()).load(url).into(ivCover);
        }
        // INVISIBLE rather than GONE keeps the lock badge's space, so unlocked cells keep the same
        // layout as locked ones.
        ivLocked.setVisibility(data.isLocked() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void onRelease() {
        imageLoader.clear(appComponent.application(), ImageConfigImpl
                .builder()
                .imageViews(ivCover)
                .build());
        this.ivCover = null;
        this.ivLocked = null;
        this.appComponent = null;
        this.imageLoader = null;
    }

}
