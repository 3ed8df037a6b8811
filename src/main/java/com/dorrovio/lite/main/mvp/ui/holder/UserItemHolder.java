/*
 * Shows a user row with a login name and an avatar image. The constructor caches the ImageLoader
 * from the AppComponent it reaches through the item view's context. setData writes getLogin into
 * the name view and loads getAvatarUrl into the avatar. onRelease cancels that avatar load before
 * dropping the views and cached references.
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
import com.dorrovio.lite.main.mvp.model.entity.User;

public class UserItemHolder extends BaseHolder<User> {

    @BindView(R.id.avatar)
    ImageView mAvatar;

    @BindView(R.id.name)
    TextView mName;
    
    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public UserItemHolder(View itemView) {
        super(itemView);
        this.appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        this.imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(@NonNull User data, int position) {
        mName.setText(data.getLogin());
        // Each bind starts a new load into the same avatar view, so the picture follows the user
        // now bound to this recycled row.
        imageLoader.loadImage(itemView.getContext(), ImageConfigImpl
                .builder()
                .url(data.getAvatarUrl())
                .imageView(mAvatar)
                .build());
    }

    @Override
    protected void onRelease() {
        // The clear uses imageLoader, appComponent and mAvatar, so it must run before they are
        // nulled below.
        imageLoader.clear(appComponent.application(), ImageConfigImpl
                .builder()
                .imageViews(mAvatar)
                .build());
        this.mAvatar = null;
        this.mName = null;
        this.appComponent = null;
        this.imageLoader = null;
    }
}
