/*
 * Builds NewUserAwardPresenter instances. get() passes the model and view to the constructor, then
 * sets the error handler, application, image loader and app manager through
 * NewUserAwardPresenterMembersInjector's static setters. create is a static alternative to the
 * constructor that takes the same six providers in the same order.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.mvp.contract.NewUserAwardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class NewUserAwardPresenterFactory implements Factory<NewUserAwardPresenter> {
    /**
     * Supplies the presenter's model, one of the two values passed to its constructor.
     */
    private final Provider<NewUserAwardContract.Model> modelProvider;
    private final Provider<NewUserAwardContract.View> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers; each is queried later, once per get().
     */
    public NewUserAwardPresenterFactory(
            Provider<NewUserAwardContract.Model> modelProvider,
            Provider<NewUserAwardContract.View> viewProvider,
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
    public NewUserAwardPresenter get() {
        // The four injected fields are assigned only after the constructor returns, so the
        // presenter's constructor cannot rely on them.
        NewUserAwardPresenter presenter = new NewUserAwardPresenter(modelProvider.get(), viewProvider.get());
        // The injector's setters write the m-prefixed fields such as mErrorHandler, so this
        // factory and injectMembers share one field mapping.
        NewUserAwardPresenterMembersInjector.injectRxErrorHandler(presenter, rxErrorHandlerProvider.get());
        NewUserAwardPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        NewUserAwardPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        NewUserAwardPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        // The returned presenter has all six dependencies in place; nothing else is wired here.
        return presenter;
    }

    public static NewUserAwardPresenterFactory create(
            Provider<NewUserAwardContract.Model> modelProvider,
            Provider<NewUserAwardContract.View> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new NewUserAwardPresenterFactory(
                modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
