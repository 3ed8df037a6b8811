/*
 * Builds GiftFragmentPresenter objects for Dagger from six providers. get() constructs the
 * presenter with a model and a view. It then hands the error handler, application, image loader
 * and app manager, one by one, to the static inject methods of
 * GiftFragmentPresenterMembersInjector. Each call to get() makes a new presenter and asks every
 * provider again, so whether presenters share dependencies is up to the providers.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.mvp.contract.GiftFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory that creates {@link GiftFragmentPresenter} instances and injects their members.
 */
public final class GiftFragmentPresenterFactory implements Factory<GiftFragmentPresenter> {
    /**
     * Stored unresolved; no provider is queried until get() runs.
     */
    private final Provider<GiftFragmentContract.Model> modelProvider;

    private final Provider<GiftFragmentContract.View> viewProvider;

    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Takes the providers in the same order as create() and keeps them without checks, so a null
     * provider fails only when get() uses it.
     */
    public GiftFragmentPresenterFactory(
            Provider<GiftFragmentContract.Model> modelProvider,
            Provider<GiftFragmentContract.View> viewProvider,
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

    public static GiftFragmentPresenterFactory create(
            Provider<GiftFragmentContract.Model> modelProvider,
            Provider<GiftFragmentContract.View> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new GiftFragmentPresenterFactory(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Constructor arguments are resolved first, then the four member values; these are set only
     * after the constructor returns, so constructor code sees them unset.
     */
    @Override
    public GiftFragmentPresenter get() {
        GiftFragmentPresenter instance =
                new GiftFragmentPresenter(modelProvider.get(), viewProvider.get());
        GiftFragmentPresenterMembersInjector.injectRxErrorHandler(
                instance, rxErrorHandlerProvider.get());
        GiftFragmentPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        GiftFragmentPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        GiftFragmentPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
