/*
 * Dagger member injector for PhoneBindingPresenter. injectMembers is empty, and the four static
 * methods write the error handler, application, image loader and app manager into the presenter's
 * mErrorHandler, mApplication, mImageLoader and mAppManager fields. Those fields must remain
 * visible within this package for the assignments to compile.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneBindingPresenterInjector implements MembersInjector<PhoneBindingPresenter> {

    @Override
    public void injectMembers(PhoneBindingPresenter instance) {
        // Members are set through the static inject methods.
    }

    public static void injectErrorHandler(PhoneBindingPresenter instance, RxErrorHandler RxErrorHandler) {
        instance.mErrorHandler = RxErrorHandler;
    }

    public static void injectApplication(PhoneBindingPresenter instance, Application Application) {
        instance.mApplication = Application;
    }

    public static void injectImageLoader(PhoneBindingPresenter instance, ImageLoader ImageLoader) {
        instance.mImageLoader = ImageLoader;
    }

    public static void injectAppManager(PhoneBindingPresenter instance, AppManager AppManager) {
        instance.mAppManager = AppManager;
    }
}
