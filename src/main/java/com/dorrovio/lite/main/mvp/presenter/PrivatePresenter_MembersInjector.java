/*
 * Writes the four framework dependencies into PrivatePresenter's package-private fields through
 * static setters, one setter per field. injectMembers does nothing, so a field is set only if its
 * static method is called; otherwise it stays null.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrivatePresenter_MembersInjector implements MembersInjector<PrivatePresenter> {

    public static void injectErrorHandler(PrivatePresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(PrivatePresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(PrivatePresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(PrivatePresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

    /**
     * Calling this method alone leaves mErrorHandler, mApplication, mImageLoader and mAppManager
     * unset on the instance.
     */
    @Override
    public void injectMembers(PrivatePresenter instance) {
        // Members are set through the static inject methods.
    }
}
