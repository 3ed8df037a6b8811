/*
 * Dagger factory that builds a LangAnchorsPresenter. get creates the presenter from the model and
 * view providers, then sets its four remaining dependencies through the static methods of
 * LangAnchorsPresenterMembersInjector. Each call to get asks every provider again and returns a
 * new presenter, so whether values are shared depends on how the providers are scoped.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.mvp.contract.LangAnchorsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LangAnchorsPresenterFactory implements Factory<LangAnchorsPresenter> {
    /**
     * Holds one provider per dependency: the first two feed the constructor and the other four are
     * injected afterwards.
     */
    private final Provider<LangAnchorsContract.Model> modelProvider;
    private final Provider<LangAnchorsContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public LangAnchorsPresenterFactory(Provider<LangAnchorsContract.Model> modelProvider, Provider<LangAnchorsContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public LangAnchorsPresenter get() {
        // The presenter must be constructed first because field injection needs an instance; until
        // the four inject calls below finish, errorHandler, application, imageLoader and
        // appManager are still null.
        LangAnchorsPresenter instance = new LangAnchorsPresenter(modelProvider.get(), viewProvider.get());
        LangAnchorsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        LangAnchorsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        LangAnchorsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        LangAnchorsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static creation method that forwards the six providers to the constructor in the same order.
     */
    public static LangAnchorsPresenterFactory create(Provider<LangAnchorsContract.Model> modelProvider, Provider<LangAnchorsContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new LangAnchorsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

}
