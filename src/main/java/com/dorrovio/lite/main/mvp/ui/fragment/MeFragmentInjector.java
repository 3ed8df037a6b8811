/*
 * Dagger helper whose static injectImageLoader writes the provided ImageLoader into MeFragment's
 * imageLoader field; injectMembers sets nothing.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

public final class MeFragmentInjector implements MembersInjector<MeFragment> {
    @Override
    public void injectMembers(MeFragment instance) {
    }

    public static void injectImageLoader(MeFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
