/*
 * Builds SplashPresenter objects for Dagger from six providers. get() constructs the presenter
 * with a model and a view. It then assigns the error handler, application, image loader and app
 * manager through the static setters of SplashPresenterMembersInjector. That injector's
 * injectMembers is empty, so skipping these calls would leave the four fields unset. Every get()
 * queries each provider again.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.mvp.contract.SplashContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory that creates {@link SplashPresenter} instances and injects their members.
 */
public final class SplashPresenterFactory implements Factory<SplashPresenter> {
    /**
     * No provider is queried when the factory is built; all are read inside get().
     */
    private final Provider<SplashContract.Model> modelProvider;

    private final Provider<SplashContract.View> viewProvider;

    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Uses the same parameter order as create() and stores the providers unchecked, so a null one
     * fails only inside get().
     */
    public SplashPresenterFactory(
            Provider<SplashContract.Model> modelProvider,
            Provider<SplashContract.View> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static SplashPresenterFactory create(
            Provider<SplashContract.Model> modelProvider,
            Provider<SplashContract.View> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new SplashPresenterFactory(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * The four setters run after the constructor returns, so code in the constructor sees those
     * fields unset.
     */
    @Override
    public SplashPresenter get() {
        SplashPresenter instance =
                new SplashPresenter(modelProvider.get(), viewProvider.get());
        SplashPresenterMembersInjector.setRxErrorHandler(
                instance, rxErrorHandlerProvider.get());
        SplashPresenterMembersInjector.setApplication(instance, applicationProvider.get());
        SplashPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
        SplashPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
