/*
 * Static setter that puts the framework ImageLoader into the text chat activity; injectMembers
 * itself leaves the instance untouched, so this call does the work.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

public final class TextChatImageLoaderInjector implements MembersInjector<TextChatActivity> {

    @Override
    public void injectMembers(TextChatActivity instance) {
    }

    public static void injectImageLoader(TextChatActivity instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
