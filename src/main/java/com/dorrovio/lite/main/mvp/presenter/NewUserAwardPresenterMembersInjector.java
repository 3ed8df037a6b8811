/*
 * Injects the error handler, application, image loader and app manager into an existing
 * NewUserAwardPresenter. injectMembers pulls one value from each m-prefixed provider and passes it
 * to a static setter. Each setter writes the presenter's matching m-prefixed field, e.g.
 * mErrorHandler.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "NullableProblems", "FieldCanBeLocal"})
public final class NewUserAwardPresenterMembersInjector implements MembersInjector<NewUserAwardPresenter> {

    @Override
    public void injectMembers(NewUserAwardPresenter instance) {
        injectRxErrorHandler(instance, mErrorHandlerProvider.get());
        injectApplication(instance, mApplicationProvider.get());
        injectImageLoader(instance, mImageLoaderProvider.get());
        injectAppManager(instance, mAppManagerProvider.get());
    }

    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    // Only stores the providers; nothing is requested until injectMembers runs.
    public NewUserAwardPresenterMembersInjector(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    // The parameter RxErrorHandler has the same name as its type. Java resolves the name from
    // context, so within this method it refers to the parameter wherever it is used as a value.
    public static void injectRxErrorHandler(NewUserAwardPresenter instance, RxErrorHandler RxErrorHandler) {
        instance.mErrorHandler = RxErrorHandler;
    }

    public static void injectApplication(NewUserAwardPresenter instance, Application Application) {
        instance.mApplication = Application;
    }

    public static void injectImageLoader(NewUserAwardPresenter instance, ImageLoader ImageLoader) {
        instance.mImageLoader = ImageLoader;
    }

    public static void injectAppManager(NewUserAwardPresenter instance, AppManager AppManager) {
        instance.mAppManager = AppManager;
    }

}
