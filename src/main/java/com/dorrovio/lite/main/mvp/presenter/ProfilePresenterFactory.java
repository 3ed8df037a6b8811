/*
 * Builds a new ProfilePresenter on each get() call. The model and view providers supply the
 * constructor arguments. The error handler, application, image loader and app manager providers
 * are then read and handed to ProfilePresenterMembersInjector setters. All six providers are fixed
 * at construction and queried again on every get(), so any sharing of instances comes from those
 * providers.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.mvp.contract.ProfileContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProfilePresenterFactory implements Factory<ProfilePresenter> {
  /**
   * Providers are stored without null checks, so a null one fails only when get() reaches it.
   */
  private final Provider<ProfileContract.Model> modelProvider;

  private final Provider<ProfileContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ProfilePresenterFactory(Provider<ProfileContract.Model> modelProvider,
      Provider<ProfileContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ProfilePresenter get() {
    // The setters need an existing instance, so the four set fields are still unset while the
    // ProfilePresenter constructor runs.
    ProfilePresenter instance = new ProfilePresenter(modelProvider.get(), viewProvider.get());
    ProfilePresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    ProfilePresenterMembersInjector.setApplication(instance, applicationProvider.get());
    ProfilePresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    ProfilePresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that passes all six providers to the constructor in the same order.
   */
  public static ProfilePresenterFactory create(Provider<ProfileContract.Model> modelProvider,
      Provider<ProfileContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ProfilePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
