/*
 * Dagger factory that builds a new CallHistoryPresenter on every get(). It constructs the
 * presenter from the model and view providers, then fills in its error handler, application, image
 * loader and app manager through CallHistoryPresenterInjector. Each call draws fresh values from
 * all six providers, so whether those values are shared depends on the providers, not on this
 * factory.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.mvp.contract.CallHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CallHistoryPresenterFactory implements Factory<CallHistoryPresenter> {
    private final Provider<CallHistoryContract.Model> modelProvider;

    private final Provider<CallHistoryContract.View> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Only the providers are stored; no dependency is resolved until get() runs.
     */
    public CallHistoryPresenterFactory(Provider<CallHistoryContract.Model> modelProvider, Provider<CallHistoryContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static entry point that only wraps the constructor with the same six providers.
     */
    public static CallHistoryPresenterFactory create(Provider<CallHistoryContract.Model> modelProvider, Provider<CallHistoryContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new CallHistoryPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public CallHistoryPresenter get() {
        // Fields are injected after construction, so the presenter's constructor cannot rely on
        // errorHandler, application, imageLoader or appManager, which are still null at that
        // point.
        CallHistoryPresenter instance = new CallHistoryPresenter(modelProvider.get(), viewProvider.get());
        CallHistoryPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CallHistoryPresenterInjector.injectApplication(instance, applicationProvider.get());
        CallHistoryPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CallHistoryPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
