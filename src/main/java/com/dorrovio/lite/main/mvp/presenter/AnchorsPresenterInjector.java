/*
 * Static setters assign the error handler, application, image loader and app manager directly to
 * AnchorsPresenter's fields. AnchorsPresenterFactory.get() calls them once per new presenter,
 * right after construction.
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
public final class AnchorsPresenterInjector implements MembersInjector<AnchorsPresenter> {
    public static void injectErrorHandler(AnchorsPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(AnchorsPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(AnchorsPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(AnchorsPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    // Calling this through the MembersInjector interface leaves all four fields untouched, so only
    // the static setters populate them.
    @Override
    public void injectMembers(AnchorsPresenter instance) {
        // Members are set through the static inject methods.
    }
}
