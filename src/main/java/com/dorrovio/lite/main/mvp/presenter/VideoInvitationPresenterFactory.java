/*
 * Builds VideoInvitationPresenter objects for Dagger's Factory interface from six providers held
 * as fields. get() asks the model and view providers for the constructor. It then hands the error
 * handler, application, image loader and app manager, in that order, to
 * VideoInvitationPresenterInjector's static methods before returning. The static create method
 * only forwards to the constructor. No presenter is cached, so repeated get() calls return new
 * objects.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.mvp.contract.VideoInvitationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoInvitationPresenterFactory implements Factory<VideoInvitationPresenter> {
  // Providers are only stored here and first called inside get(), so they may be bound before
  // their objects can be built.
  private final Provider<VideoInvitationContract.Model> modelProvider;

  private final Provider<VideoInvitationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public VideoInvitationPresenterFactory(
      Provider<VideoInvitationContract.Model> modelProvider,
      Provider<VideoInvitationContract.View> rootViewProvider,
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
  public VideoInvitationPresenter get() {
    // Only the model and view go through the constructor; VideoInvitationPresenterInjector fills
    // the other four fields after it returns, so the constructor cannot use them.
    VideoInvitationPresenter instance =
        new VideoInvitationPresenter(modelProvider.get(), rootViewProvider.get());
    VideoInvitationPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    VideoInvitationPresenterInjector.injectApplication(instance, applicationProvider.get());
    VideoInvitationPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VideoInvitationPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static VideoInvitationPresenterFactory create(
      Provider<VideoInvitationContract.Model> modelProvider,
      Provider<VideoInvitationContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The parameters must stay in constructor order, because several share the Provider type and a
    // swap could still compile.
    return new VideoInvitationPresenterFactory(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
