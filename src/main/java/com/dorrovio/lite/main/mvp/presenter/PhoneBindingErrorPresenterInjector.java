package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field setters for PhoneBindingErrorPresenter; each writes one dependency straight into the
 * instance with no validation or ordering needs.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PhoneBindingErrorPresenterInjector implements MembersInjector<PhoneBindingErrorPresenter> {
    public static void injectErrorHandler(PhoneBindingErrorPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(PhoneBindingErrorPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(PhoneBindingErrorPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(PhoneBindingErrorPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
