/*
 * Builds a PhoneBindingInputCodePresenter for Dagger on each get() call. The model and view
 * providers supply the constructor arguments. Then the error handler, application, image loader
 * and app manager are resolved and written into the presenter's fields through the static setters
 * of PhoneBindingInputCodePresenter_MembersInjector. Providers are stored once and asked again on
 * every get(), so sharing depends on each provider's scope.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.mvp.contract.PhoneBindingInputCodeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneBindingInputCodePresenter_Factory implements Factory<PhoneBindingInputCodePresenter> {

  /**
   * Only these two providers reach the constructor; the four below feed field setters after
   * construction.
   */
  private final Provider<PhoneBindingInputCodeContract.Model> modelProvider;
  private final Provider<PhoneBindingInputCodeContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PhoneBindingInputCodePresenter_Factory(
      Provider<PhoneBindingInputCodeContract.Model> modelProvider,
      Provider<PhoneBindingInputCodeContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PhoneBindingInputCodePresenter get() {
    // The constructor runs before any setter, so inside it mErrorHandler, mApplication,
    // mImageLoader and mAppManager have not yet been set by this factory.
    PhoneBindingInputCodePresenter instance =
        new PhoneBindingInputCodePresenter(modelProvider.get(), viewProvider.get());
    PhoneBindingInputCodePresenter_MembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    PhoneBindingInputCodePresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    PhoneBindingInputCodePresenter_MembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    PhoneBindingInputCodePresenter_MembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor: it stores the six providers and resolves nothing until
   * get() runs.
   */
  public static PhoneBindingInputCodePresenter_Factory create(
      Provider<PhoneBindingInputCodeContract.Model> modelProvider,
      Provider<PhoneBindingInputCodeContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PhoneBindingInputCodePresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
