/*
 * Builds TextChatPresenter instances for dependency injection from six providers. Each get()
 * constructs a new presenter from the model and view providers. It then sets four fields through
 * TextChatPresenterMembersInjector's static methods. The static create() only forwards to the
 * constructor.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.mvp.contract.TextChatContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TextChatPresenterFactory implements Factory<TextChatPresenter> {
  private final Provider<TextChatContract.Model> modelProvider;

  private final Provider<TextChatContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the six providers. None of them is asked for a value before get() is called.
   */
  public TextChatPresenterFactory(
      Provider<TextChatContract.Model> modelProvider,
      Provider<TextChatContract.View> viewProvider,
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
   * A static entry point that passes all six providers straight to the constructor.
   */
  public static TextChatPresenterFactory create(
      Provider<TextChatContract.Model> modelProvider,
      Provider<TextChatContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TextChatPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * The new expression means every call returns a fresh TextChatPresenter. Whether the injected
   * collaborators are shared depends on the providers.
   */
  @Override
  public TextChatPresenter get() {
    TextChatPresenter instance =
        new TextChatPresenter(modelProvider.get(), viewProvider.get());
    // Injection follows construction, so these four fields are still unset while the
    // TextChatPresenter constructor runs. Code in that constructor must not rely on them.
    TextChatPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TextChatPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TextChatPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TextChatPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
