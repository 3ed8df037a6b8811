/*
 * Field injection for PhoneBindingSuccessPresenter: injectMembers takes one value from each of
 * four providers and writes it through the matching static setter. The setters are public and
 * static, so PhoneBindingSuccessPresenterFactory can fill the same fields right after construction
 * without creating this object.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneBindingSuccessPresenterMembersInjector
    implements MembersInjector<PhoneBindingSuccessPresenter> {
  /**
   * Read only in injectMembers, with one get per field per call.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PhoneBindingSuccessPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(PhoneBindingSuccessPresenter instance) {
    // Each setter is a plain assignment, so a null from a provider is stored as null.
    setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  public static void setRxErrorHandler(PhoneBindingSuccessPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Writes the presenter's mErrorHandler field directly, so that field must be visible from this
    // package.
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void setApplication(PhoneBindingSuccessPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void setImageLoader(PhoneBindingSuccessPresenter instance,
      ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void setAppManager(PhoneBindingSuccessPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
