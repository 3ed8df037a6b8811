/*
 * Builds MessagesPresenter objects for Dagger from six providers. get() constructs the presenter
 * with a model and a view. It then passes the error handler, application, image loader and app
 * manager to the static inject methods of MessagesPresenterMembersInjector in turn. Every get()
 * makes a fresh presenter and queries each provider again, so any sharing of dependencies comes
 * from the providers themselves.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.mvp.contract.MessagesContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory that creates {@link MessagesPresenter} instances and injects their members.
 */
public final class MessagesPresenterFactory implements Factory<MessagesPresenter> {
    /**
     * Providers are held unresolved and read only inside get().
     */
    private final Provider<MessagesContract.Model> modelProvider;

    private final Provider<MessagesContract.View> viewProvider;

    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Parameters follow the same order as create() and are stored without checks, so a null
     * provider fails only once get() calls it.
     */
    public MessagesPresenterFactory(
            Provider<MessagesContract.Model> modelProvider,
            Provider<MessagesContract.View> viewProvider,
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

    public static MessagesPresenterFactory create(
            Provider<MessagesContract.Model> modelProvider,
            Provider<MessagesContract.View> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new MessagesPresenterFactory(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * The model and view are resolved for the constructor; the four member values are injected
     * after it returns, so the constructor cannot rely on them.
     */
    @Override
    public MessagesPresenter get() {
        MessagesPresenter instance =
                new MessagesPresenter(modelProvider.get(), viewProvider.get());
        MessagesPresenterMembersInjector.injectRxErrorHandler(
                instance, rxErrorHandlerProvider.get());
        MessagesPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        MessagesPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MessagesPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
