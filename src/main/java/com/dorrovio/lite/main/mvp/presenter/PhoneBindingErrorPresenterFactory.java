/*
 * Builds PhoneBindingErrorPresenter instances for Dagger. get() asks the model and view providers
 * for the two constructor arguments. It then fetches the error handler, application, image loader
 * and app manager and passes each to a static setter on PhoneBindingErrorPresenterInjector. All
 * six providers are consulted again on each get() call, and each call creates a new presenter.
 * create() is a static shortcut to the constructor.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.mvp.contract.PhoneBindingErrorContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PhoneBindingErrorPresenterFactory implements Factory<PhoneBindingErrorPresenter> {
    // Providers are held, not read, here; what a presenter shares with others depends on how each
    // binding is scoped.
    private final Provider<PhoneBindingErrorContract.Model> modelProvider;

    private final Provider<PhoneBindingErrorContract.View> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public PhoneBindingErrorPresenterFactory(Provider<PhoneBindingErrorContract.Model> modelProvider, Provider<PhoneBindingErrorContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public PhoneBindingErrorPresenter get() {
        // Only the model and view reach the constructor, and the remaining four fields stay unset
        // until the setters below run, so constructor code must not depend on them.
        PhoneBindingErrorPresenter instance = new PhoneBindingErrorPresenter(modelProvider.get(), viewProvider.get());
        // The four setters touch separate fields, so their order is free, but skipping one would
        // leave that field unset on the returned presenter.
        PhoneBindingErrorPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        PhoneBindingErrorPresenterInjector.injectApplication(instance, applicationProvider.get());
        PhoneBindingErrorPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        PhoneBindingErrorPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static PhoneBindingErrorPresenterFactory create(Provider<PhoneBindingErrorContract.Model> modelProvider, Provider<PhoneBindingErrorContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new PhoneBindingErrorPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
