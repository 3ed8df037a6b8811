package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field injection for RankTabPresenter. Its error handler field is named errorHandler, not
 * rxErrorHandler.
 */
public final class RankTabPresenter_MembersInjector implements MembersInjector<RankTabPresenter> {
    public static void injectErrorHandler(RankTabPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(RankTabPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(RankTabPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(RankTabPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
