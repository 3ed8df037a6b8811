/*
 * Builds VIPPresenter instances for Dagger. get() asks the model and view providers for the
 * constructor arguments. It then takes an error handler, application, image loader and app manager
 * and passes each to a static setter on VipPresenterInjector. Each get() call reads all six
 * providers again and creates a new presenter. create() is a static shortcut to the constructor.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.mvp.contract.VIPContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class VipPresenterFactory implements Factory<VIPPresenter> {
    // Nothing is read from these providers until get(), so sharing between presenters depends on
    // each binding's scope.
    private final Provider<VIPContract.Model> modelProvider;

    private final Provider<VIPContract.View> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public VipPresenterFactory(Provider<VIPContract.Model> modelProvider, Provider<VIPContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public VIPPresenter get() {
        // The model and view are the only constructor inputs, and the other four fields are set
        // afterwards, so the constructor cannot use them.
        VIPPresenter instance = new VIPPresenter(modelProvider.get(), viewProvider.get());
        // All four setters must run before the presenter is returned; their order is free since
        // each writes a separate field.
        VipPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        VipPresenterInjector.injectApplication(instance, applicationProvider.get());
        VipPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        VipPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static VipPresenterFactory create(Provider<VIPContract.Model> modelProvider, Provider<VIPContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new VipPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
