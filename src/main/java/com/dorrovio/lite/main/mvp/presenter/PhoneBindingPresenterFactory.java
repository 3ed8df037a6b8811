/*
 * Dagger factory that creates a PhoneBindingPresenter on every get(). It passes the model and view
 * to the constructor, then sets four more collaborators through PhoneBindingPresenterInjector: the
 * error handler, application, image loader and app manager. Its six providers are kept unused
 * until get() is called.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.mvp.contract.PhoneBindingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneBindingPresenterFactory implements Factory<PhoneBindingPresenter> {
  private final Provider<PhoneBindingContract.Model> modelProvider;

  private final Provider<PhoneBindingContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Application, image loader and app manager come from their own providers, kept beside the
   * constructor's two and the error handler's.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PhoneBindingPresenterFactory(
      Provider<PhoneBindingContract.Model> modelProvider,
      Provider<PhoneBindingContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only stores the providers; no provider is called here.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PhoneBindingPresenter get() {
    // The constructor runs before any injection, so none of the four injected collaborators exist
    // while it runs.
    PhoneBindingPresenter instance =
        new PhoneBindingPresenter(modelProvider.get(), viewProvider.get());
    // The four inject calls run in a fixed order after construction, each taking a fresh value
    // from its provider. A fresh value means one get() per provider per presenter, so sharing
    // depends on provider scoping.
    PhoneBindingPresenterInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    PhoneBindingPresenterInjector.injectApplication(instance, applicationProvider.get());
    PhoneBindingPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PhoneBindingPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, taking the same six providers in the same
   * order.
   */
  public static PhoneBindingPresenterFactory create(
      Provider<PhoneBindingContract.Model> modelProvider,
      Provider<PhoneBindingContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PhoneBindingPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
