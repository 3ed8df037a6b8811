package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * This is the Dagger injection class, which is responsible for associating and injecting subordinate objects
 */
public final class GetCoinsPresenterMembersInjector implements MembersInjector<GetCoinsPresenter> {

    /**
     * Needs no state; the static setters do the work and are called by GetCoinsPresenterFactory.
     */
    public GetCoinsPresenterMembersInjector() {
    }

    /**
     * Each setter assigns a package-visible field of the presenter.
     */
    public static void setRxErrorHandler(
            GetCoinsPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setApplication(GetCoinsPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setImageLoader(GetCoinsPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void setAppManager(GetCoinsPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    @Override
    public void injectMembers(GetCoinsPresenter instance) {
        // Members are set through the static inject methods.
    }
}
