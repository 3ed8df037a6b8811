/*
 * Static setters assign the error handler, application, image loader and app manager directly to
 * VIPPresenter's fields. VipPresenterFactory.get() calls all four right after construction.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class VipPresenterInjector implements MembersInjector<VIPPresenter> {
    public static void injectErrorHandler(VIPPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(VIPPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(VIPPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(VIPPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    // Calling this through the MembersInjector interface leaves all four fields as they were, so
    // only the static setters fill them.
    @Override
    public void injectMembers(VIPPresenter instance) {
        // Members are set through the static inject methods.
    }
}
