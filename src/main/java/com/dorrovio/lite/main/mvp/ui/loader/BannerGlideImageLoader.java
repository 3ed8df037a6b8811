/*
 * Lets the banner show each image by handing the path object straight to Glide, which loads it
 * into the given ImageView.
 */
package com.dorrovio.lite.main.mvp.ui.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class BannerGlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
