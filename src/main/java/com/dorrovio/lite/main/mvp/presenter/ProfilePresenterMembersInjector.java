/*
 * Sets the error handler, application, image loader and app manager fields of ProfilePresenter,
 * each through its own static setter that writes the field directly. injectMembers leaves the
 * instance untouched, so going through the MembersInjector interface alone sets nothing.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProfilePresenterMembersInjector implements MembersInjector<ProfilePresenter> {

    @Override
    public void injectMembers(ProfilePresenter instance) {
        // Members are set through the static setters below.
    }

    /**
     * Each setter overwrites its field with no null check, so calling it again replaces the
     * earlier value.
     */
    public static void setErrorHandler(ProfilePresenter instance, RxErrorHandler rxErrorHandler) {
        instance.mErrorHandler = rxErrorHandler;
    }

    public static void setApplication(ProfilePresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void setImageLoader(ProfilePresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void setAppManager(ProfilePresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
