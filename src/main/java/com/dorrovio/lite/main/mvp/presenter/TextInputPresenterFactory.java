/*
 * Builds TextInputPresenter instances for dependency injection from six providers. Each get()
 * creates a new presenter from the model and view providers. It then sets four fields through the
 * static methods of TextInputPresenter_MembersInjector. The static create() is a plain forward to
 * the constructor.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.mvp.contract.TextInputContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TextInputPresenterFactory implements Factory<TextInputPresenter> {
  private final Provider<TextInputContract.Model> modelProvider;

  private final Provider<TextInputContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only records the providers. No value is fetched from any of them until get() runs.
   */
  public TextInputPresenterFactory(
      Provider<TextInputContract.Model> modelProvider,
      Provider<TextInputContract.View> viewProvider,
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
   * A static entry point that passes its six providers unchanged to the constructor.
   */
  public static TextInputPresenterFactory create(
      Provider<TextInputContract.Model> modelProvider,
      Provider<TextInputContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TextInputPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Each call returns a newly constructed TextInputPresenter. Sharing of the error handler,
   * application, image loader and app manager depends on the providers.
   */
  @Override
  public TextInputPresenter get() {
    TextInputPresenter instance =
        new TextInputPresenter(modelProvider.get(), viewProvider.get());
    // These fields are set only after the constructor returns. The TextInputPresenter constructor
    // cannot rely on any of these four collaborators.
    TextInputPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TextInputPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    TextInputPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TextInputPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
