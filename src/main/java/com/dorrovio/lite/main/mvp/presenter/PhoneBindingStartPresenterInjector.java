/*
 * Dagger member injector for PhoneBindingStartPresenter. injectMembers does nothing; each static
 * method assigns one collaborator to the matching field (mErrorHandler, mApplication,
 * mImageLoader, mAppManager). PhoneBindingStartPresenterFactory calls them right after
 * construction.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneBindingStartPresenterInjector implements MembersInjector<PhoneBindingStartPresenter> {

    @Override
    public void injectMembers(PhoneBindingStartPresenter instance) {
        // Members are set through the static inject methods.
    }

    public static void injectErrorHandler(PhoneBindingStartPresenter instance, RxErrorHandler RxErrorHandler) {
        instance.mErrorHandler = RxErrorHandler;
    }

    public static void injectApplication(PhoneBindingStartPresenter instance, Application Application) {
        instance.mApplication = Application;
    }

    public static void injectImageLoader(PhoneBindingStartPresenter instance, ImageLoader ImageLoader) {
        instance.mImageLoader = ImageLoader;
    }

    public static void injectAppManager(PhoneBindingStartPresenter instance, AppManager AppManager) {
        instance.mAppManager = AppManager;
    }
}
