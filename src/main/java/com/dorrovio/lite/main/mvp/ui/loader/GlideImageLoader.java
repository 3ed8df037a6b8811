/*
 * Loads banner images through the app component's image loader rather than calling Glide directly.
 * The path is converted with toString and used as the request URL.
 */
package com.dorrovio.lite.main.mvp.ui.loader;

import android.content.Context;
import android.widget.ImageView;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    com.jess.arms.http.imageloader.ImageLoader mImageLoader;

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The loader is fetched again on every call and stored in the field. A null path would
        // throw on toString.
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
        mImageLoader.loadImage(context, ImageConfigImpl.builder()
                .url(path.toString())
                .imageView(imageView)
                .build());
    }
}
