/*
 * Static setters write the error handler, application, image loader and app manager straight into
 * AnchorHostPresenter's fields. AnchorHostPresenterFactory.get() calls all four right after
 * constructing the presenter.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AnchorHostPresenterInjector implements MembersInjector<AnchorHostPresenter> {
    public static void injectErrorHandler(AnchorHostPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(AnchorHostPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(AnchorHostPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(AnchorHostPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    // Calling this through the MembersInjector interface changes no field, so a presenter built
    // without the factory keeps those four fields at whatever its constructor left.
    @Override
    public void injectMembers(AnchorHostPresenter instance) {
        // Members are set through the static inject methods.
    }
}
