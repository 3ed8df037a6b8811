/*
 * Builds MessageHistoryPresenter instances for Dagger from six providers. Each get call reads
 * every provider once, constructs the presenter with the model and view, then sets the error
 * handler, application, image loader and app manager through
 * MessageHistoryPresenter_MembersInjector. No instance is cached here, so whether presenters or
 * dependencies are shared depends only on what the providers return.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.mvp.contract.MessageHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageHistoryPresenter_Factory implements Factory<MessageHistoryPresenter> {
  private final Provider<MessageHistoryContract.Model> modelProvider;

  private final Provider<MessageHistoryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers. Building the factory creates none of the dependencies.
   */
  public MessageHistoryPresenter_Factory(
      Provider<MessageHistoryContract.Model> modelProvider,
      Provider<MessageHistoryContract.View> rootViewProvider,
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
  public MessageHistoryPresenter get() {
    // The model and view go through the constructor, which requires them; the other four can only
    // be set once this object exists.
    MessageHistoryPresenter instance = new MessageHistoryPresenter(modelProvider.get(), rootViewProvider.get());
    // Each of the four setters is called with a value from its own provider, once per get call.
    MessageHistoryPresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    MessageHistoryPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MessageHistoryPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MessageHistoryPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Returns a new factory over the same providers, behaving exactly like one built with the
   * constructor.
   */
  public static MessageHistoryPresenter_Factory create(
      Provider<MessageHistoryContract.Model> modelProvider,
      Provider<MessageHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MessageHistoryPresenter_Factory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
