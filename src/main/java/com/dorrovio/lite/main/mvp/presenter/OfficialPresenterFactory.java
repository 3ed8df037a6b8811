/*
 * Builds OfficialPresenter instances for Dagger. get() asks the model and view providers for the
 * constructor arguments. It then takes an error handler, application, image loader and app manager
 * from their providers and passes each to the matching static setter on OfficialPresenterInjector.
 * The six providers are read again on every call, which always creates a new presenter. create()
 * is a static shortcut to the constructor.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.mvp.contract.OfficialContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class OfficialPresenterFactory implements Factory<OfficialPresenter> {
    // These providers are not asked for values at construction time; whether instances are shared
    // across presenters follows each binding's scope.
    private final Provider<OfficialContract.Model> modelProvider;

    private final Provider<OfficialContract.View> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public OfficialPresenterFactory(Provider<OfficialContract.Model> modelProvider, Provider<OfficialContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public OfficialPresenter get() {
        // The constructor receives only the model and view, and the other four fields are set
        // after it returns, so they are not yet available inside the constructor.
        OfficialPresenter instance = new OfficialPresenter(modelProvider.get(), viewProvider.get());
        // Each setter writes a different field, so their order is free, but all must finish before
        // the presenter is returned.
        OfficialPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        OfficialPresenterInjector.injectApplication(instance, applicationProvider.get());
        OfficialPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        OfficialPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static OfficialPresenterFactory create(Provider<OfficialContract.Model> modelProvider, Provider<OfficialContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new OfficialPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
