package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of TextInputPresenter directly. It relies on them being package-visible
 * in this package.
 */
public final class TextInputPresenter_MembersInjector implements MembersInjector<TextInputPresenter> {

    /**
     * Must run before any request, since subscribers take the error handler from the field.
     */
    public static void injectErrorHandler(TextInputPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(TextInputPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(TextInputPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(TextInputPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
