/*
 * Static setters assign the error handler, application, image loader and app manager to
 * OfficialPresenter's m-prefixed fields. OfficialPresenterFactory.get() calls all four right after
 * construction.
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
public final class OfficialPresenterInjector implements MembersInjector<OfficialPresenter> {
    public static void injectErrorHandler(OfficialPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(OfficialPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(OfficialPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(OfficialPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

    // Calling this through the MembersInjector interface sets nothing, so those four fields are
    // filled only when the static setters are called directly.
    @Override
    public void injectMembers(OfficialPresenter instance) {
        // Members are set through the static inject methods.
    }
}
