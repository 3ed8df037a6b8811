/*
 * Builds PrivatePresenter instances for dependency injection from six providers. Each get() call
 * builds a new presenter from the model and view providers. It then sets four fields through the
 * static methods of PrivatePresenter_MembersInjector. create() only wraps the constructor, so the
 * two are interchangeable.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.mvp.contract.PrivateContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrivatePresenterFactory implements Factory<PrivatePresenter> {
  private final Provider<PrivateContract.Model> modelProvider;

  private final Provider<PrivateContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only keeps the providers. None of them is called until get() runs.
   */
  public PrivatePresenterFactory(
      Provider<PrivateContract.Model> modelProvider,
      Provider<PrivateContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * A static entry point that forwards all six providers to the constructor unchanged.
   */
  public static PrivatePresenterFactory create(
      Provider<PrivateContract.Model> modelProvider,
      Provider<PrivateContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PrivatePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Every call constructs a new PrivatePresenter. Whether the injected objects are shared between
   * presenters depends on the providers, not on this factory.
   */
  @Override
  public PrivatePresenter get() {
    PrivatePresenter instance =
        new PrivatePresenter(modelProvider.get(), viewProvider.get());
    // These fields are set after the constructor returns. The PrivatePresenter constructor
    // therefore cannot use the error handler, application, image loader or app manager.
    PrivatePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PrivatePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    PrivatePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PrivatePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
