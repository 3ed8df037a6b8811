/*
 * Dagger helper whose static injectImageLoader writes the provided ImageLoader into
 * RankingFragment's imageLoader field; injectMembers assigns nothing.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

public final class RankingFragmentInjector implements MembersInjector<RankingFragment> {
    @Override
    public void injectMembers(RankingFragment instance) {
    }

    public static void injectImageLoader(RankingFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
