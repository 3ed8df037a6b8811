package com.dorrovio.lite.main.mvp.ui.fragment;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MeFragmentInjector implements MembersInjector<MeFragment> {
    private final Provider<ImageLoader> imageLoaderProvider;

    public MeFragmentInjector(Provider<ImageLoader> imageLoaderProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public void injectMembers(MeFragment instance) {
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    /**
     * Writes imageLoader straight into the fragment, so that field must stay reachable from this
     * package.
     */
    public static void injectImageLoader(MeFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
