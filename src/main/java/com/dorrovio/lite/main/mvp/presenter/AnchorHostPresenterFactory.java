/*
 * Builds AnchorHostPresenter instances for Dagger. get() asks the model and view providers for the
 * two constructor arguments. It then asks the error handler, application, image loader and app
 * manager providers for values and hands each to the matching static setter on
 * AnchorHostPresenterInjector. The six providers are fixed at construction and read again on every
 * get() call, and each call creates a new presenter. create() is a static shortcut to the
 * constructor.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.mvp.contract.AnchorHostContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AnchorHostPresenterFactory implements Factory<AnchorHostPresenter> {
    // Providers are only stored here and not asked for values, so whether presenters share a
    // model, view or helper depends on how each binding is scoped.
    private final Provider<AnchorHostContract.Model> modelProvider;

    private final Provider<AnchorHostContract.View> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public AnchorHostPresenterFactory(Provider<AnchorHostContract.Model> modelProvider, Provider<AnchorHostContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public AnchorHostPresenter get() {
        // Only the model and view go through the constructor. The other four fields are assigned
        // after it returns, so the presenter's constructor cannot rely on them being set.
        AnchorHostPresenter instance = new AnchorHostPresenter(modelProvider.get(), viewProvider.get());
        // The four setters are independent, so their order among themselves does not matter. All
        // of them must run before the instance is returned so callers never see an unset field.
        AnchorHostPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        AnchorHostPresenterInjector.injectApplication(instance, applicationProvider.get());
        AnchorHostPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        AnchorHostPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static AnchorHostPresenterFactory create(Provider<AnchorHostContract.Model> modelProvider, Provider<AnchorHostContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new AnchorHostPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
