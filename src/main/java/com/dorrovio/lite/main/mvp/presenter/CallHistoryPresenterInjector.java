/*
 * Dagger member injector for CallHistoryPresenter whose injectMembers does nothing. Its four
 * static methods assign the error handler, application, image loader and app manager straight into
 * the presenter's package-private fields. This works because the injector sits in the same package
 * as the presenter.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CallHistoryPresenterInjector implements MembersInjector<CallHistoryPresenter> {

    @Override
    public void injectMembers(CallHistoryPresenter instance) {
        // Members are set through the static inject methods.
    }

    /**
     * Each parameter is named after its type. Each method only assigns the value, with no null
     * check.
     */
    public static void injectErrorHandler(CallHistoryPresenter instance, RxErrorHandler RxErrorHandler) {
        instance.errorHandler = RxErrorHandler;
    }

    public static void injectApplication(CallHistoryPresenter instance, Application Application) {
        instance.application = Application;
    }

    public static void injectImageLoader(CallHistoryPresenter instance, ImageLoader ImageLoader) {
        instance.imageLoader = ImageLoader;
    }

    public static void injectAppManager(CallHistoryPresenter instance, AppManager AppManager) {
        instance.appManager = AppManager;
    }
}
