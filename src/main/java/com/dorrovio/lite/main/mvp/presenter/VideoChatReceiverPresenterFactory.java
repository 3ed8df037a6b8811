/*
 * Builds VideoChatReceiverPresenter instances for Dagger from eight providers. get() constructs
 * the presenter with a model and a view. It then passes the presenter to
 * VideoChatReceiverPresenter_MembersInjector to set the error handler, application, image loader,
 * app manager, message list and message adapter. create is a static shortcut to the constructor.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.app.greendao.TextMessageEntity;
import com.dorrovio.lite.main.mvp.contract.VideoChatReceiverContract;
import com.dorrovio.lite.main.mvp.ui.adapter.VideoTextChatListAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoChatReceiverPresenterFactory implements Factory<VideoChatReceiverPresenter> {
  /**
   * Providers are stored and not read until get(), so building the factory creates none of the
   * dependencies.
   */
  private final Provider<VideoChatReceiverContract.Model> modelProvider;

  private final Provider<VideoChatReceiverContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the list that addMessage appends to; whether it is the same list the adapter displays
   * depends on how the provider is bound.
   */
  private final Provider<List<TextMessageEntity>> messagesProvider;

  private final Provider<VideoTextChatListAdapter> messageAdapterProvider;

  public VideoChatReceiverPresenterFactory(Provider<VideoChatReceiverContract.Model> modelProvider,
      Provider<VideoChatReceiverContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<List<TextMessageEntity>> messagesProvider,
      Provider<VideoTextChatListAdapter> messageAdapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.messagesProvider = messagesProvider;
    this.messageAdapterProvider = messageAdapterProvider;
  }

  @Override
  public VideoChatReceiverPresenter get() {
    // The constructor runs first and already registers the presenter with the billing singleton
    // and connects; the six members below are set only after it returns.
    VideoChatReceiverPresenter instance =
        new VideoChatReceiverPresenter(modelProvider.get(), viewProvider.get());
    VideoChatReceiverPresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    VideoChatReceiverPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    VideoChatReceiverPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VideoChatReceiverPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Each get() asks the providers again, so a new presenter receives whatever list and adapter
    // the bindings hand out at that moment; addMessage relies on both being non-null.
    VideoChatReceiverPresenter_MembersInjector.injectMessages(instance, messagesProvider.get());
    VideoChatReceiverPresenter_MembersInjector.injectMessageAdapter(instance, messageAdapterProvider.get());
    return instance;
  }

  public static VideoChatReceiverPresenterFactory create(
      Provider<VideoChatReceiverContract.Model> modelProvider,
      Provider<VideoChatReceiverContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<List<TextMessageEntity>> messagesProvider, Provider<VideoTextChatListAdapter> messageAdapterProvider) {
    // Takes the same eight providers in the same order as the constructor and passes them straight
    // through.
    return new VideoChatReceiverPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider, messagesProvider, messageAdapterProvider);
  }
}
