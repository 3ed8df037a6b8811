/*
 * Static setters that each assign one dependency to a package-visible field of LanguagePresenter.
 * LanguagePresenterFactory calls them after construction.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LanguagePresenterMembersInjector implements MembersInjector<LanguagePresenter> {

    @Override
    public void injectMembers( LanguagePresenter instance ) {}

    public static void injectErrorHandler( LanguagePresenter instance, RxErrorHandler errorHandler ) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication( LanguagePresenter instance, Application application ) {
        instance.application = application;
    }

    public static void injectImageLoader( LanguagePresenter instance, ImageLoader imageLoader ) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager( LanguagePresenter instance, AppManager appManager ) {
        instance.appManager = appManager;
    }
}
