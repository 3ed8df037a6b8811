/*
 * Assigns a RankTabPresenter's mErrorHandler, mApplication, mImageLoader and mAppManager fields
 * through static methods. RankTabPresenter_Factory calls them in that order after construction.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RankTabPresenter_MembersInjector implements MembersInjector<RankTabPresenter> {
    public static void injectErrorHandler(RankTabPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(RankTabPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(RankTabPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(RankTabPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

    /**
     * Nothing is assigned here. Code that relies on injectMembers alone sees the four fields
     * unchanged; the factory path is what fills them.
     */
    @Override
    public void injectMembers(RankTabPresenter instance) {
        // Members are set through the static inject methods.
    }
}
