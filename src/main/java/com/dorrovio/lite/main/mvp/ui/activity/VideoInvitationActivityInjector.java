package com.dorrovio.lite.main.mvp.ui.activity;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the ImageLoader on VideoInvitationActivity during dependency injection.
 */
public final class VideoInvitationActivityInjector implements MembersInjector<VideoInvitationActivity> {
    private final Provider<ImageLoader> imageLoaderProvider;

    public VideoInvitationActivityInjector(Provider<ImageLoader> imageLoaderProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public void injectMembers(VideoInvitationActivity instance) {
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    public static void injectImageLoader(VideoInvitationActivity instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
