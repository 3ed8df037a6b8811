/*
 * Produces SelectCountryPresenter objects for Dagger's Factory interface from six stored
 * providers. Each get() call first builds the presenter from the model and view providers. It then
 * passes the error handler, application, image loader and app manager, in that order, to static
 * methods of SelectCountryPresenterInjector. The static create method only forwards to the
 * constructor. Nothing is cached here, so each get() returns a new presenter.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.mvp.contract.SelectCountryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectCountryPresenterFactory implements Factory<SelectCountryPresenter> {
  // None of the providers is called while the factory is built; each is first called inside get().
  private final Provider<SelectCountryContract.Model> modelProvider;

  private final Provider<SelectCountryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SelectCountryPresenterFactory(Provider<SelectCountryContract.Model> modelProvider,
      Provider<SelectCountryContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SelectCountryPresenter get() {
    // The constructor receives only the model and view; the other four values arrive after it
    // returns, so it cannot depend on them.
    SelectCountryPresenter instance =
        new SelectCountryPresenter(modelProvider.get(), rootViewProvider.get());
    SelectCountryPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    SelectCountryPresenterInjector.injectApplication(instance, applicationProvider.get());
    SelectCountryPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SelectCountryPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static SelectCountryPresenterFactory create(
      Provider<SelectCountryContract.Model> modelProvider,
      Provider<SelectCountryContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Argument order must match the constructor exactly, since all six parameters are Provider
    // types and a swap of two with the same type would still compile.
    return new SelectCountryPresenterFactory(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
