/*
 * Dagger members injector for the video invitation screen. injectMembers does nothing, so the
 * image loader is set only through injectImageLoader.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

public final class VideoInvitationActivityInjector implements MembersInjector<VideoInvitationActivity> {
    @Override
    public void injectMembers(VideoInvitationActivity instance) {
    }

    public static void injectImageLoader(VideoInvitationActivity instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
