/*
 * Sets a MessageCallPresenter's error handler, application, image loader and app manager through
 * four static setters. These write the presenter's fields directly, so the fields must be
 * reachable from this package.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageCallPresenter_MembersInjector implements MembersInjector<MessageCallPresenter> {
    public static void injectRxErrorHandler(MessageCallPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(MessageCallPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(MessageCallPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(MessageCallPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    /**
     * Assigns nothing. An instance passed only to injectMembers keeps whatever values those four
     * fields already held.
     */
    @Override
    public void injectMembers(MessageCallPresenter instance) {
        // Members are set through the static inject methods.
    }
}
