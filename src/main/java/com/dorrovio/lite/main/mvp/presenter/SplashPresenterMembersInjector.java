package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * This is the Dagger injection class, which is responsible for associating and injecting subordinate objects
 */
public final class SplashPresenterMembersInjector implements MembersInjector<SplashPresenter> {

    /**
     * Stateless; SplashPresenterFactory calls the static setters.
     */
    public SplashPresenterMembersInjector() {
    }

    /**
     * Each setter is a plain field assignment, and the order of the setters here does not affect
     * the order of injection.
     */
    public static void setAppManager(SplashPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void setApplication(SplashPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setImageLoader(SplashPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Called first by SplashPresenterFactory, even though it is declared last here.
     */
    public static void setRxErrorHandler(
            SplashPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    @Override
    public void injectMembers(SplashPresenter instance) {
        // Members are set through the static inject methods.
    }
}
