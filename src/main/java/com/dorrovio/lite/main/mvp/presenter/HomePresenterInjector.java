/*
 * Dagger member injector for HomePresenter with an empty injectMembers. The static methods each
 * write one dependency (error handler, application, image loader or app manager) directly into the
 * presenter's fields. They are called one by one by HomePresenterFactory after construction.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenterInjector implements MembersInjector<HomePresenter> {

    @Override
    public void injectMembers(HomePresenter instance) {
        // Members are set through the static inject methods.
    }

    public static void injectErrorHandler(HomePresenter instance, RxErrorHandler RxErrorHandler) {
        instance.errorHandler = RxErrorHandler;
    }

    public static void injectApplication(HomePresenter instance, Application Application) {
        instance.application = Application;
    }

    public static void injectImageLoader(HomePresenter instance, ImageLoader ImageLoader) {
        instance.imageLoader = ImageLoader;
    }

    public static void injectAppManager(HomePresenter instance, AppManager AppManager) {
        instance.appManager = AppManager;
    }
}
