/*
 * Dagger factory that builds a new PhoneBindingSuccessPresenter on each get call. It constructs
 * the presenter from the model and view providers, then fills four framework fields through the
 * static setters of PhoneBindingSuccessPresenterMembersInjector, so the presenter is complete
 * before it is returned. Each get asks every provider once, so whether dependencies are shared
 * depends on how those providers are scoped.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.mvp.contract.PhoneBindingSuccessContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneBindingSuccessPresenterFactory
    implements Factory<PhoneBindingSuccessPresenter> {
  /**
   * Model and view feed the constructor; the other four providers are only for field injection.
   */
  private final Provider<PhoneBindingSuccessContract.Model> modelProvider;

  private final Provider<PhoneBindingSuccessContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the six providers without calling them; nothing is resolved until get.
   */
  public PhoneBindingSuccessPresenterFactory(
      Provider<PhoneBindingSuccessContract.Model> modelProvider,
      Provider<PhoneBindingSuccessContract.View> viewProvider,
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
  public PhoneBindingSuccessPresenter get() {
    // Construction comes first because the setters need an existing instance. Fields are then set
    // in a fixed order: error handler, application, image loader, app manager.
    PhoneBindingSuccessPresenter instance =
        new PhoneBindingSuccessPresenter(modelProvider.get(), viewProvider.get());
    // Static setters are used, so no MembersInjector object is created here.
    PhoneBindingSuccessPresenterMembersInjector.setRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    PhoneBindingSuccessPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    PhoneBindingSuccessPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    PhoneBindingSuccessPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point taking the same arguments as the constructor.
   */
  public static PhoneBindingSuccessPresenterFactory create(
      Provider<PhoneBindingSuccessContract.Model> modelProvider,
      Provider<PhoneBindingSuccessContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PhoneBindingSuccessPresenterFactory(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
