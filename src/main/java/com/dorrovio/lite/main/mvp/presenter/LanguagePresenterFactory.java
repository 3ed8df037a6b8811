/*
 * Creates a new LanguagePresenter on every get() call. The model and view go to the constructor,
 * and the error handler, application, image loader and app manager are then written into fields
 * through LanguagePresenterMembersInjector. The factory keeps only the six providers and caches no
 * presenter. create() is a static shortcut that passes the providers to the constructor in the
 * same order.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.mvp.contract.LanguageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LanguagePresenterFactory implements Factory<LanguagePresenter> {
  private final Provider<LanguageContract.Model> modelProvider;
  private final Provider<LanguageContract.View> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public LanguagePresenterFactory(
      Provider<LanguageContract.Model> modelProvider,
      Provider<LanguageContract.View> viewProvider,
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

  @Override
  public LanguagePresenter get() {
    // Model and view are the only constructor arguments. The injected fields stay null until the
    // calls below run, so code in the constructor cannot use them.
    LanguagePresenter instance = new LanguagePresenter(modelProvider.get(), viewProvider.get());
    // Each call sets one field from a fresh provider.get(). All four complete before the instance
    // is handed out.
    LanguagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LanguagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LanguagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LanguagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static LanguagePresenterFactory create(
      Provider<LanguageContract.Model> modelProvider,
      Provider<LanguageContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Parameter order matches the constructor. Providers of the same type swapped here would still
    // compile but be wired wrongly.
    return new LanguagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
