/*
 * Static setters write the error handler, application, image loader and app manager into
 * PhoneBindingErrorPresenter's m-prefixed fields. PhoneBindingErrorPresenterFactory.get() calls
 * all four once per new presenter, right after construction.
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
public final class PhoneBindingErrorPresenterInjector implements MembersInjector<PhoneBindingErrorPresenter> {
    public static void injectErrorHandler(PhoneBindingErrorPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(PhoneBindingErrorPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(PhoneBindingErrorPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(PhoneBindingErrorPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

    // Calling this through the MembersInjector interface changes no field, so a presenter created
    // without the factory keeps those four fields as its constructor left them.
    @Override
    public void injectMembers(PhoneBindingErrorPresenter instance) {
        // Members are set through the static inject methods.
    }
}
