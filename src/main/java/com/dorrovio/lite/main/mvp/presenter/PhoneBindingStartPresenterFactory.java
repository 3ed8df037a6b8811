/*
 * Dagger factory for PhoneBindingStartPresenter. get() builds a new presenter from the model and
 * view providers, then assigns the error handler, application, image loader and app manager with
 * PhoneBindingStartPresenterInjector. Because every call resolves all six providers again,
 * repeated get() calls return distinct presenters.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.mvp.contract.PhoneBindingStartContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneBindingStartPresenterFactory implements Factory<PhoneBindingStartPresenter> {
    private final Provider<PhoneBindingStartContract.Model> modelProvider;

    private final Provider<PhoneBindingStartContract.View> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Holding providers rather than values means nothing is built while the factory itself is
     * created.
     */
    public PhoneBindingStartPresenterFactory(Provider<PhoneBindingStartContract.Model> modelProvider, Provider<PhoneBindingStartContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static helper equivalent to calling the constructor.
     */
    public static PhoneBindingStartPresenterFactory create(Provider<PhoneBindingStartContract.Model> modelProvider, Provider<PhoneBindingStartContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new PhoneBindingStartPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public PhoneBindingStartPresenter get() {
        // The four injected fields are set only after the constructor returns, so they are null
        // during construction.
        PhoneBindingStartPresenter instance = new PhoneBindingStartPresenter(modelProvider.get(), viewProvider.get());
        PhoneBindingStartPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        PhoneBindingStartPresenterInjector.injectApplication(instance, applicationProvider.get());
        PhoneBindingStartPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        PhoneBindingStartPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
