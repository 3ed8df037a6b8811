package com.dorrovio.lite.main.mvp.ui.activity;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger member injector for VideoResponseActivity's image loader.
 */
public final class VideoResponseImageLoaderInjector implements MembersInjector<VideoResponseActivity> {
    private final Provider<ImageLoader> imageLoaderProvider;

    public VideoResponseImageLoaderInjector(Provider<ImageLoader> imageLoaderProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
    }


    @Override
    public void injectMembers(VideoResponseActivity instance) {
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    public static void injectImageLoader(VideoResponseActivity instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
