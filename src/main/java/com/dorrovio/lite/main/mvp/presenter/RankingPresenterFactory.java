/*
 * Creates RankingPresenter objects for Dagger's Factory interface from six stored providers. get()
 * pulls the model and view first for the constructor. It then sets the error handler, application,
 * image loader and app manager through RankingPresenterInjector's static methods. The static
 * create method is a shortcut to the constructor with the same argument order. Nothing is cached,
 * so each get() builds a new presenter, while the providers decide whether its dependencies are
 * shared.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.mvp.contract.RankingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RankingPresenterFactory implements Factory<RankingPresenter> {
  // The providers are kept as given and only called inside get(), so binding them costs nothing
  // until a presenter is requested.
  private final Provider<RankingContract.Model> modelProvider;

  private final Provider<RankingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RankingPresenterFactory(Provider<RankingContract.Model> modelProvider,
      Provider<RankingContract.View> rootViewProvider,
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
  public RankingPresenter get() {
    RankingPresenter instance = new RankingPresenter(modelProvider.get(), rootViewProvider.get());
    // These setters run after the constructor has returned, so the constructor cannot read
    // mErrorHandler, mApplication, mImageLoader or mAppManager.
    RankingPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    RankingPresenterInjector.injectApplication(instance, applicationProvider.get());
    RankingPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RankingPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static RankingPresenterFactory create(Provider<RankingContract.Model> modelProvider,
      Provider<RankingContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RankingPresenterFactory(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
