/*
 * Produces RankTabPresenter objects for Dagger. Every get call builds a new presenter from the
 * model and view providers, then sets the remaining four dependencies through
 * RankTabPresenter_MembersInjector, reading each provider exactly once. The factory keeps only its
 * providers, so it holds no presenter between calls.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.mvp.contract.RankTabContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RankTabPresenter_Factory implements Factory<RankTabPresenter> {
  private final Provider<RankTabContract.Model> modelProvider;

  private final Provider<RankTabContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them, so creating the factory resolves nothing.
   */
  public RankTabPresenter_Factory(
      Provider<RankTabContract.Model> modelProvider,
      Provider<RankTabContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RankTabPresenter get() {
    // The constructor takes the model and view; field injection can only follow once this object
    // exists.
    RankTabPresenter instance = new RankTabPresenter(modelProvider.get(), rootViewProvider.get());
    // The error handler goes into the presenter's mErrorHandler field. This injector's method is
    // injectErrorHandler, not the injectRxErrorHandler used for MessageHistoryPresenter, so check
    // the names when copying calls between factories.
    RankTabPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RankTabPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    RankTabPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RankTabPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * A static builder that returns a new factory over the same six providers.
   */
  public static RankTabPresenter_Factory create(
      Provider<RankTabContract.Model> modelProvider,
      Provider<RankTabContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RankTabPresenter_Factory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
