/*
 * Writes four framework dependencies into TextInputPresenter's errorHandler, application,
 * imageLoader and appManager fields through static setters, one setter per field. injectMembers is
 * empty, so each field is set only if its static method is called.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TextInputPresenter_MembersInjector implements MembersInjector<TextInputPresenter> {

    public static void injectErrorHandler(TextInputPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(TextInputPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(TextInputPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(TextInputPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    /**
     * Calling only this method leaves all four fields of the instance as they were, since it
     * assigns nothing.
     */
    @Override
    public void injectMembers(TextInputPresenter instance) {
        // Members are set through the static inject methods.
    }
}
