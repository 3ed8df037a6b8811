/*
 * Injects the error handler, application, image loader and app manager into an already constructed
 * GiftFragmentPresenter. injectMembers reads one value from each provider and hands it to the
 * static setter for that field. The setters assign presenter fields directly, so those fields must
 * be reachable from this package.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "NullableProblems", "FieldCanBeLocal"})
public final class GiftFragmentPresenterMembersInjector implements MembersInjector<GiftFragmentPresenter> {

    @Override
    public void injectMembers(GiftFragmentPresenter instance) {
        injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    // Only stores the providers; no dependency is requested until injectMembers runs.
    public GiftFragmentPresenterMembersInjector(
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    // Static, so it needs no injector instance; it writes the presenter's errorHandler field.
    public static void injectRxErrorHandler(GiftFragmentPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(GiftFragmentPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(GiftFragmentPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(GiftFragmentPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

}
