/*
 * Injects the error handler, application, image loader and app manager into an existing
 * MessagesPresenter. injectMembers takes one value from each stored provider and passes it to a
 * static setter that writes the matching presenter field directly.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "NullableProblems", "FieldCanBeLocal"})
public final class MessagesPresenterMembersInjector implements MembersInjector<MessagesPresenter> {

    @Override
    public void injectMembers(MessagesPresenter instance) {
        injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    // These are final and assigned in the constructor, so injectMembers always has all four
    // providers to read.
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    // Stores the providers only; nothing is requested from them here.
    public MessagesPresenterMembersInjector(
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    // The field written here is rxErrorHandler, while most other injectors in this package write
    // errorHandler.
    public static void injectRxErrorHandler(MessagesPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(MessagesPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(MessagesPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(MessagesPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

}
