/*
 * Field injector for PhoneBindingVerifyPresenter that writes four dependencies straight into the
 * presenter's package-private fields mErrorHandler, mApplication, mImageLoader and mAppManager.
 * injectMembers takes one value from each provider and calls the matching static method. The
 * static methods can also be called on their own with values already in hand.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneBindingVerifyPresenterMembersInjector implements MembersInjector<PhoneBindingVerifyPresenter> {
    /**
     * Holds providers rather than values, so each injectMembers call asks for new values.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public PhoneBindingVerifyPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(PhoneBindingVerifyPresenter instance) {
        // Each static method touches only its own field, so the order of these four calls has no
        // effect on the result.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

        public static void injectErrorHandler(PhoneBindingVerifyPresenter instance, RxErrorHandler errorHandler) {
        // Unlike the LangAnchors injector, the target fields in this presenter carry an m prefix.
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(PhoneBindingVerifyPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(PhoneBindingVerifyPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

        public static void injectAppManager(PhoneBindingVerifyPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

}
