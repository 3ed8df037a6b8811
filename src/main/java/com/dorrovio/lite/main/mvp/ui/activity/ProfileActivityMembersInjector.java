/*
 * Dagger members injector that fills ProfileActivity's imageLoader from its provider each time
 * injectMembers runs. The static setter does the same direct field write for callers that already
 * hold a loader.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ProfileActivityMembersInjector implements MembersInjector<ProfileActivity> {

    private final Provider<ImageLoader> imageLoaderProvider;

    public ProfileActivityMembersInjector(Provider<ImageLoader> imageLoaderProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public void injectMembers(ProfileActivity instance) {
        setImageLoader(instance, imageLoaderProvider.get());
    }

    public static void setImageLoader(ProfileActivity instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

}
