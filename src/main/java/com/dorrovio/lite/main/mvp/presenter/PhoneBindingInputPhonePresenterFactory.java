/*
 * Builds fully wired PhoneBindingInputPhonePresenter instances for Dagger. get() first constructs
 * the presenter from the model and view providers. It then assigns four more dependencies through
 * the members injector's static setters. Every get() call asks each provider again, so whether two
 * presenters share a dependency depends on how that provider is scoped.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.mvp.contract.PhoneBindingInputPhoneContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneBindingInputPhonePresenterFactory implements Factory<PhoneBindingInputPhonePresenter> {
  /**
   * The model and view providers feed the constructor. The remaining four providers are used only
   * for field injection after construction.
   */
  private final Provider<PhoneBindingInputPhoneContract.Model> modelProvider;

  private final Provider<PhoneBindingInputPhoneContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PhoneBindingInputPhonePresenterFactory(
      Provider<PhoneBindingInputPhoneContract.Model> modelProvider,
      Provider<PhoneBindingInputPhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Construction has to come first, because the four injected fields can only be set on an
   * existing instance. They are therefore still unset while the presenter's constructor runs.
   * Dependencies are fetched in a fixed order: model, view, error handler, application, image
   * loader, app manager.
   */
  @Override
  public PhoneBindingInputPhonePresenter get() {
    PhoneBindingInputPhonePresenter instance =
        new PhoneBindingInputPhonePresenter(modelProvider.get(), rootViewProvider.get());
    PhoneBindingInputPhonePresenterMembersInjector.injectMErrorHandler(
        instance, rxErrorHandlerProvider.get());
    PhoneBindingInputPhonePresenterMembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    PhoneBindingInputPhonePresenterMembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    PhoneBindingInputPhonePresenterMembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * A static entry point that wraps the six providers in a new factory, keeping the same argument
   * order as the constructor. It does no other checking.
   */
  public static PhoneBindingInputPhonePresenterFactory create(
      Provider<PhoneBindingInputPhoneContract.Model> modelProvider,
      Provider<PhoneBindingInputPhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PhoneBindingInputPhonePresenterFactory(
        modelProvider,
        rootViewProvider,
        rxErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }
}
