/*
 * Builds VideoResponsePresenter objects for Dagger from six providers. get() constructs the
 * presenter with a model and a view. It then sets the error handler, application, image loader and
 * app manager through the static setters of VideoResponsePresenterMembersInjector. That injector's
 * injectMembers does nothing, so these setter calls are the only place the four fields are filled.
 * Each get() queries every provider again.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.mvp.contract.VideoResponseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory that creates {@link VideoResponsePresenter} instances and injects their members.
 */
public final class VideoResponsePresenterFactory implements Factory<VideoResponsePresenter> {
    /**
     * Held unresolved; no provider is read until get() runs.
     */
    private final Provider<VideoResponseContract.Model> modelProvider;

    private final Provider<VideoResponseContract.View> viewProvider;

    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Same parameter order as create(); the providers are stored without checks, so a null one
     * fails only when get() calls it.
     */
    public VideoResponsePresenterFactory(
            Provider<VideoResponseContract.Model> modelProvider,
            Provider<VideoResponseContract.View> viewProvider,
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

    public static VideoResponsePresenterFactory create(
            Provider<VideoResponseContract.Model> modelProvider,
            Provider<VideoResponseContract.View> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new VideoResponsePresenterFactory(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * The four setters run after the constructor returns, so the constructor cannot use those
     * fields.
     */
    @Override
    public VideoResponsePresenter get() {
        VideoResponsePresenter instance =
                new VideoResponsePresenter(modelProvider.get(), viewProvider.get());
        VideoResponsePresenterMembersInjector.setRxErrorHandler(
                instance, rxErrorHandlerProvider.get());
        VideoResponsePresenterMembersInjector.setApplication(instance, applicationProvider.get());
        VideoResponsePresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
        VideoResponsePresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
