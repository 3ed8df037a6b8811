/*
 * Builds StatusAnchorsPresenter instances. get() hands the model and view to the constructor, then
 * sets the error handler, application, image loader and app manager through
 * StatusAnchorsPresenterMembersInjector's static setters. create is a static alternative to the
 * constructor with the same six providers in the same order.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.mvp.contract.StatusAnchorsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class StatusAnchorsPresenterFactory implements Factory<StatusAnchorsPresenter> {
    /**
     * The model and view providers feed the constructor; the other four feed field setters.
     */
    private final Provider<StatusAnchorsContract.Model> modelProvider;
    private final Provider<StatusAnchorsContract.View> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers; each is asked for a value once per get().
     */
    public StatusAnchorsPresenterFactory(
            Provider<StatusAnchorsContract.Model> modelProvider,
            Provider<StatusAnchorsContract.View> viewProvider,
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

    @Override
    public StatusAnchorsPresenter get() {
        // The injected fields are set after the constructor returns, so the presenter's
        // constructor cannot use them.
        StatusAnchorsPresenter presenter = new StatusAnchorsPresenter(modelProvider.get(), viewProvider.get());
        // Reusing the injector's static setters keeps a single field mapping, shared with
        // injectMembers, for both ways of wiring a presenter.
        StatusAnchorsPresenterMembersInjector.injectRxErrorHandler(presenter, rxErrorHandlerProvider.get());
        StatusAnchorsPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        StatusAnchorsPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        StatusAnchorsPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    /**
     * Equivalent to the constructor; it adds no checks on the providers.
     */
    public static StatusAnchorsPresenterFactory create(
            Provider<StatusAnchorsContract.Model> modelProvider,
            Provider<StatusAnchorsContract.View> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new StatusAnchorsPresenterFactory(
                modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

}
