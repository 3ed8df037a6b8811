/*
 * Builds AnchorsPresenter instances for Dagger. get() asks the model and view providers for the
 * constructor arguments. It then fetches the error handler, application, image loader and app
 * manager and passes each to a static setter on AnchorsPresenterInjector. Every get() call reads
 * all six providers again and creates a new presenter. create() is a static shortcut to the
 * constructor.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.mvp.contract.AnchorsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AnchorsPresenterFactory implements Factory<AnchorsPresenter> {
    // Stored providers are not asked for values until get() runs, so sharing between presenters
    // follows the scope of each binding.
    private final Provider<AnchorsContract.Model> modelProvider;

    private final Provider<AnchorsContract.View> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public AnchorsPresenterFactory(Provider<AnchorsContract.Model> modelProvider, Provider<AnchorsContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public AnchorsPresenter get() {
        // The model and view are constructor arguments, while the remaining four fields are filled
        // only after construction, so the constructor cannot use them.
        AnchorsPresenter instance = new AnchorsPresenter(modelProvider.get(), viewProvider.get());
        // All four setters must run before the instance is returned; their relative order does not
        // matter because each writes a different field.
        AnchorsPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        AnchorsPresenterInjector.injectApplication(instance, applicationProvider.get());
        AnchorsPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        AnchorsPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static AnchorsPresenterFactory create(Provider<AnchorsContract.Model> modelProvider, Provider<AnchorsContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new AnchorsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
