/*
 * Injects the error handler, application, image loader and app manager into an existing
 * StatusAnchorsPresenter. injectMembers pulls one value from each stored provider and hands it to
 * the static setter for that field. The setters assign presenter fields directly, and
 * StatusAnchorsPresenterFactory calls the same setters.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "NullableProblems", "FieldCanBeLocal"})
public final class StatusAnchorsPresenterMembersInjector implements MembersInjector<StatusAnchorsPresenter> {

    @Override
    public void injectMembers(StatusAnchorsPresenter instance) {
        injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    // These are final and set in the constructor, so every provider is in place before
    // injectMembers can run.
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    // Only stores the providers; no value is requested here.
    public StatusAnchorsPresenterMembersInjector(
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static void injectRxErrorHandler(StatusAnchorsPresenter instance, RxErrorHandler rxErrorHandler) {
        // Static, so callers need no injector instance; it writes the presenter's errorHandler
        // field.
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(StatusAnchorsPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(StatusAnchorsPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(StatusAnchorsPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

}
