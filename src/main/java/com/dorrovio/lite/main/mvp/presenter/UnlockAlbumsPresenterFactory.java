/*
 * Builds UnlockAlbumsPresenter instances from six providers. The model and view go to the
 * constructor, then UnlockAlbumsPresenterInjector writes the error handler, application, image
 * loader and app manager into the new presenter. Each get call asks every provider again, so
 * scoping decides whether dependencies are shared. The static create method only wraps the
 * constructor.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.mvp.contract.UnlockAlbumsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UnlockAlbumsPresenterFactory implements Factory<UnlockAlbumsPresenter> {
  /**
   * Providers are kept instead of values so that resolution happens on each get call, not when the
   * factory is built.
   */
  private final Provider<UnlockAlbumsContract.Model> modelProvider;

  private final Provider<UnlockAlbumsContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public UnlockAlbumsPresenterFactory(Provider<UnlockAlbumsContract.Model> modelProvider,
      Provider<UnlockAlbumsContract.View> viewProvider,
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
  public UnlockAlbumsPresenter get() {
    UnlockAlbumsPresenter instance = new UnlockAlbumsPresenter(modelProvider.get(), viewProvider.get());
    // Each injector call assigns one field directly. None depends on another, but all need the
    // constructed instance, and the presenter is incomplete until the last one runs.
    UnlockAlbumsPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UnlockAlbumsPresenterInjector.injectApplication(instance, applicationProvider.get());
    UnlockAlbumsPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    UnlockAlbumsPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor with the same six providers in the same order.
   */
  public static UnlockAlbumsPresenterFactory create(Provider<UnlockAlbumsContract.Model> modelProvider,
      Provider<UnlockAlbumsContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new UnlockAlbumsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
