/*
 * Static setter that puts the framework ImageLoader into the video response activity;
 * injectMembers is empty, so this method alone fills the field.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

public final class VideoResponseImageLoaderInjector implements MembersInjector<VideoResponseActivity> {

    @Override
    public void injectMembers(VideoResponseActivity instance) {
    }

    public static void injectImageLoader(VideoResponseActivity instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
