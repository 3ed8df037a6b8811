/*
 * Sets the four field-injected dependencies (error handler, application, image loader and app
 * manager) on a presenter that already exists. injectMembers fetches each one from its provider
 * and assigns it through a static helper. The factory calls those same helpers directly right
 * after constructing a presenter. The helpers write the presenter's fields directly, so those
 * fields must stay visible within this package.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneBindingInputPhonePresenterMembersInjector implements MembersInjector<PhoneBindingInputPhonePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PhoneBindingInputPhonePresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Each provider is queried once per call, in a fixed order. Calling this again on the same
   * instance overwrites every field with whatever the providers return that time.
   */
  @Override
  public void injectMembers(PhoneBindingInputPhonePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * These setters are static so the factory can use them without creating an injector. Each is a
   * plain assignment, so a null argument just stores null.
   */
  public static void injectMErrorHandler(
      PhoneBindingInputPhonePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      PhoneBindingInputPhonePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      PhoneBindingInputPhonePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      PhoneBindingInputPhonePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
