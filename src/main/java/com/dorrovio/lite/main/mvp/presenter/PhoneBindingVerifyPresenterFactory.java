/*
 * Dagger factory for PhoneBindingVerifyPresenter. Each get builds a new presenter from the model
 * and view providers, then sets four framework fields through the static inject methods of
 * PhoneBindingVerifyPresenterMembersInjector. The presenter is fully filled before it is returned,
 * and every provider is asked once per call.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.mvp.contract.PhoneBindingVerifyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneBindingVerifyPresenterFactory
    implements Factory<PhoneBindingVerifyPresenter> {
  /**
   * Model and view go to the constructor; the remaining four providers are only for field
   * injection.
   */
  private final Provider<PhoneBindingVerifyContract.Model> modelProvider;

  private final Provider<PhoneBindingVerifyContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers without calling them, so building the factory resolves nothing.
   */
  public PhoneBindingVerifyPresenterFactory(
      Provider<PhoneBindingVerifyContract.Model> modelProvider,
      Provider<PhoneBindingVerifyContract.View> viewProvider,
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
  public PhoneBindingVerifyPresenter get() {
    // A new presenter on every call; the factory itself caches nothing.
    PhoneBindingVerifyPresenter instance =
        new PhoneBindingVerifyPresenter(modelProvider.get(), viewProvider.get());
    // Fields are set only after the constructor returns, in the order error handler, application,
    // image loader, app manager.
    PhoneBindingVerifyPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    PhoneBindingVerifyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PhoneBindingVerifyPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PhoneBindingVerifyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static creator taking the constructor's arguments.
   */
  public static PhoneBindingVerifyPresenterFactory create(
      Provider<PhoneBindingVerifyContract.Model> modelProvider,
      Provider<PhoneBindingVerifyContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PhoneBindingVerifyPresenterFactory(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
