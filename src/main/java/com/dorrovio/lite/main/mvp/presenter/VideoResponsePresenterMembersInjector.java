/*
 * Assigns the error handler, application, image loader and app manager fields of a
 * VideoResponsePresenter through static setters. VideoResponsePresenterFactory calls these setters
 * right after it constructs the presenter. Each setter writes the field directly and overwrites
 * any earlier value.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * This is the Dagger injection class, which is responsible for associating and injecting subordinate objects
 */
public final class VideoResponsePresenterMembersInjector
        implements MembersInjector<VideoResponsePresenter> {

    public VideoResponsePresenterMembersInjector() {
    }

    public static void setRxErrorHandler(
            VideoResponsePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setApplication(VideoResponsePresenter instance, Application application) {
        instance.application = application;
    }

    public static void setImageLoader(VideoResponsePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void setAppManager(VideoResponsePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    /**
     * injectMembers leaves the instance untouched, so a caller relying only on this method gets
     * none of the four fields set.
     */
    @Override
    public void injectMembers(VideoResponsePresenter instance) {
        // Members are set through the static inject methods.
    }
}
