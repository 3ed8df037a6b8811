/*
 * Static setters that assign one dependency each to the m-prefixed fields of
 * PrivacyPolicyPresenter. PrivacyPolicyPresenterFactory calls them after construction.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrivacyPolicyPresenterMembersInjector implements MembersInjector<PrivacyPolicyPresenter> {

    @Override
    public void injectMembers( PrivacyPolicyPresenter instance ) {}

    public static void injectErrorHandler( PrivacyPolicyPresenter instance, RxErrorHandler errorHandler ) {
        // The target field is mErrorHandler, unlike the unprefixed errorHandler fields written by
        // the other injectors.
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication( PrivacyPolicyPresenter instance, Application application ) {
        instance.mApplication = application;
    }

    public static void injectImageLoader( PrivacyPolicyPresenter instance, ImageLoader imageLoader ) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager( PrivacyPolicyPresenter instance, AppManager appManager ) {
        instance.mAppManager = appManager;
    }
}
