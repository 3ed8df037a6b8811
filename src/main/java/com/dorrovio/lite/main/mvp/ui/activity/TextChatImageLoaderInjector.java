package com.dorrovio.lite.main.mvp.ui.activity;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector for TextChatActivity's image loader.
 */
public final class TextChatImageLoaderInjector implements MembersInjector<TextChatActivity> {
    private final Provider<ImageLoader> imageLoaderProvider;

    public TextChatImageLoaderInjector(Provider<ImageLoader> imageLoaderProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
    }


    @Override
    public void injectMembers(TextChatActivity instance) {
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    public static void injectImageLoader(TextChatActivity instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
