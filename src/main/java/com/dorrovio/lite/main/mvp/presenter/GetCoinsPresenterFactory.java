/*
 * Builds GetCoinsPresenter objects for Dagger from six providers. get() constructs the presenter
 * with a model and a view. It then sets the error handler, application, image loader and app
 * manager through the static setters of GetCoinsPresenterMembersInjector. That injector's
 * injectMembers does nothing, so these calls are what fill those fields. Every get() asks each
 * provider again, so whether presenters share a dependency depends on the providers supplied.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.mvp.contract.GetCoinsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory that creates {@link GetCoinsPresenter} instances and injects their members.
 */
public final class GetCoinsPresenterFactory implements Factory<GetCoinsPresenter> {
    /**
     * Providers are only stored here and are queried inside get(), so creating the factory
     * resolves no dependency.
     */
    private final Provider<GetCoinsContract.Model> modelProvider;

    private final Provider<GetCoinsContract.View> viewProvider;

    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Takes the same parameter order as create() and keeps the providers without checks, so a null
     * provider fails only when get() calls it.
     */
    public GetCoinsPresenterFactory(
            Provider<GetCoinsContract.Model> modelProvider,
            Provider<GetCoinsContract.View> viewProvider,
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

    public static GetCoinsPresenterFactory create(
            Provider<GetCoinsContract.Model> modelProvider,
            Provider<GetCoinsContract.View> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new GetCoinsPresenterFactory(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Model and view go through the constructor, and the other four values are assigned after it
     * returns, so the constructor cannot use them.
     */
    @Override
    public GetCoinsPresenter get() {
        GetCoinsPresenter instance =
                new GetCoinsPresenter(modelProvider.get(), viewProvider.get());
        GetCoinsPresenterMembersInjector.setRxErrorHandler(
                instance, rxErrorHandlerProvider.get());
        GetCoinsPresenterMembersInjector.setApplication(
                instance, applicationProvider.get());
        GetCoinsPresenterMembersInjector.setImageLoader(
                instance, imageLoaderProvider.get());
        GetCoinsPresenterMembersInjector.setAppManager(instance,
                appManagerProvider.get());
        return instance;
    }
}
