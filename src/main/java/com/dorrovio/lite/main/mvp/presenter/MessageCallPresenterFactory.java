/*
 * Builds MessageCallPresenter instances for Dagger. Each get() pulls a fresh model and view from
 * their providers to run the constructor. It then hands the new presenter to
 * MessageCallPresenter_MembersInjector to set the error handler, application, image loader and app
 * manager. The providers are held from construction, and create is a static shortcut to the
 * constructor.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.mvp.contract.MessageCallContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageCallPresenterFactory implements Factory<MessageCallPresenter> {
  /**
   * Each provider is queried on every get(), so whether two calls share a model, view or other
   * dependency depends on how that provider is scoped, not on this factory.
   */
  private final Provider<MessageCallContract.Model> modelProvider;

  private final Provider<MessageCallContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MessageCallPresenterFactory(Provider<MessageCallContract.Model> modelProvider, Provider<MessageCallContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MessageCallPresenter get() {
    // Construction comes before the four inject calls, so the presenter's constructor runs while
    // those injected members are still unset.
    MessageCallPresenter instance = new MessageCallPresenter(modelProvider.get(), viewProvider.get());
    MessageCallPresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    MessageCallPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MessageCallPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MessageCallPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MessageCallPresenterFactory create(Provider<MessageCallContract.Model> modelProvider, Provider<MessageCallContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Takes the six providers in the same order as the constructor and passes them straight
    // through.
    return new MessageCallPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
