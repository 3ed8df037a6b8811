/*
 * Writes the error handler, application, image loader and app manager into a
 * MessageHistoryPresenter's fields, one static method per field. MessageHistoryPresenter_Factory
 * calls all four right after constructing the presenter.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageHistoryPresenter_MembersInjector implements MembersInjector<MessageHistoryPresenter> {
    public static void injectRxErrorHandler(MessageHistoryPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(MessageHistoryPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(MessageHistoryPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(MessageHistoryPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    /**
     * Calling this alone changes nothing on the presenter. The factory's get is the path that
     * fills the four fields.
     */
    @Override
    public void injectMembers(MessageHistoryPresenter instance) {
        // Members are set through the static inject methods.
    }
}
