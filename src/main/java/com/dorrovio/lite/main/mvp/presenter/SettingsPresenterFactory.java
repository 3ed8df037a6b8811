/*
 * Builds SettingsPresenter instances from six providers. The model and view go to the constructor,
 * then the error handler, application, image loader and app manager are passed to
 * SettingsPresenterMembersInjector. Each get call asks every provider again, so the providers' own
 * scoping decides whether dependencies are shared between presenters. The static create method
 * only wraps the constructor.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.mvp.contract.SettingsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingsPresenterFactory implements Factory<SettingsPresenter> {
  /**
   * The factory holds providers rather than values, so each dependency is resolved only when get
   * runs.
   */
  private final Provider<SettingsContract.Model> modelProvider;

  private final Provider<SettingsContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SettingsPresenterFactory(Provider<SettingsContract.Model> modelProvider,
      Provider<SettingsContract.View> viewProvider,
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
  public SettingsPresenter get() {
    // Construction must come first, because the four following calls each need the instance. Until
    // they run, those fields are unset, so the presenter should not be used before get returns.
    SettingsPresenter instance = new SettingsPresenter(modelProvider.get(), viewProvider.get());
    SettingsPresenterMembersInjector.setRxErrorHandler(instance, errorHandlerProvider.get());
    SettingsPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    SettingsPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    SettingsPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Gives the same result as calling the constructor with the same six providers in the same
   * order.
   */
  public static SettingsPresenterFactory create(Provider<SettingsContract.Model> modelProvider,
      Provider<SettingsContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SettingsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
