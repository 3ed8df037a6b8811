package com.dorrovio.lite.main.mvp.ui.fragment;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RankingFragmentInjector implements MembersInjector<RankingFragment> {
    private final Provider<ImageLoader> imageLoaderProvider;

    public RankingFragmentInjector(Provider<ImageLoader> imageLoaderProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public void injectMembers(RankingFragment instance) {
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    /**
     * Sets the fragment's imageLoader field directly, so that field must stay non-private.
     */
    public static void injectImageLoader(RankingFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
