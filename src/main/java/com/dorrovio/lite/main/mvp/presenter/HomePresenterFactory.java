/*
 * Dagger factory that creates a HomePresenter on each get(). It passes the model and view to the
 * constructor, then sets the error handler, application, image loader and app manager through
 * HomePresenterInjector's static methods. Each get() asks all six providers again, so a new
 * presenter and new provider values are obtained on every call.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.mvp.contract.HomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenterFactory implements Factory<HomePresenter> {
    private final Provider<HomeContract.Model> modelProvider;

    private final Provider<HomeContract.View> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * The constructor only stores the providers; resolving them is deferred to get().
     */
    public HomePresenterFactory(Provider<HomeContract.Model> modelProvider, Provider<HomeContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static shortcut with the same arguments as the constructor.
     */
    public static HomePresenterFactory create(Provider<HomeContract.Model> modelProvider, Provider<HomeContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new HomePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public HomePresenter get() {
        // Construction comes first and the four setters follow, so these fields are still null
        // inside HomePresenter's constructor.
        HomePresenter instance = new HomePresenter(modelProvider.get(), viewProvider.get());
        HomePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        HomePresenterInjector.injectApplication(instance, applicationProvider.get());
        HomePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        HomePresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
