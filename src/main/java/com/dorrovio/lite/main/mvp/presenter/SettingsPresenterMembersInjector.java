package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * This is the Dagger injection class, which is responsible for associating and injecting subordinate objects
 */
public final class SettingsPresenterMembersInjector implements MembersInjector<SettingsPresenter> {

    /**
     * Dagger needs a public no-arg constructor, but all the injection goes through the static
     * setters below.
     */
    public SettingsPresenterMembersInjector() {
    }

    /**
     * Each setter writes the field directly, which is why these fields must stay visible within
     * the package.
     */
    public static void setRxErrorHandler(
            SettingsPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setApplication(SettingsPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setImageLoader(SettingsPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void setAppManager(SettingsPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    @Override
    public void injectMembers(SettingsPresenter instance) {
        // Members are set through the static inject methods.
    }
}
