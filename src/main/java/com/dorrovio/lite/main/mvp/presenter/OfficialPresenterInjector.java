package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field setters for OfficialPresenter; each writes one dependency directly, with no null check,
 * ordering rule or side effect.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class OfficialPresenterInjector implements MembersInjector<OfficialPresenter> {
    public static void injectErrorHandler(OfficialPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(OfficialPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(OfficialPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(OfficialPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
