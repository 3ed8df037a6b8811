/*
 * Fills the four package-private fields of a LangAnchorsPresenter after it has been built. Each
 * static inject method writes one field, and LangAnchorsPresenterFactory also calls these methods
 * directly. injectMembers takes a fresh value from each provider and applies all four in turn.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LangAnchorsPresenterMembersInjector implements MembersInjector<LangAnchorsPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public LangAnchorsPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(LangAnchorsPresenter instance) {
        // The providers are asked again on every call, so injecting the same presenter twice can
        // replace its values with new instances.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Writes the field directly, which works because this class is in the same package as the
     * presenter.
     */
    public static void injectErrorHandler(LangAnchorsPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(LangAnchorsPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(LangAnchorsPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(LangAnchorsPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

}
