/*
 * Creates a new PrivacyPolicyPresenter on every get() call. The model and view go to the
 * constructor, and four more dependencies are then written into fields through
 * PrivacyPolicyPresenterMembersInjector. The factory stores only the providers and keeps no
 * presenter between calls. create() is a static shortcut with the constructor's parameter order.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.mvp.contract.PrivacyPolicyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrivacyPolicyPresenterFactory implements Factory<PrivacyPolicyPresenter> {
  private final Provider<PrivacyPolicyContract.Model> modelProvider;
  private final Provider<PrivacyPolicyContract.View> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public PrivacyPolicyPresenterFactory(
      Provider<PrivacyPolicyContract.Model> modelProvider,
      Provider<PrivacyPolicyContract.View> viewProvider,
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
  public PrivacyPolicyPresenter get() {
    // Only model and view are constructor arguments. The remaining dependencies are assigned after
    // the constructor returns.
    PrivacyPolicyPresenter instance = new PrivacyPolicyPresenter(modelProvider.get(), viewProvider.get());
    // These setters write the m-prefixed fields of PrivacyPolicyPresenter, one provider.get() per
    // call, before the instance is returned.
    PrivacyPolicyPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PrivacyPolicyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PrivacyPolicyPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PrivacyPolicyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static PrivacyPolicyPresenterFactory create(
      Provider<PrivacyPolicyContract.Model> modelProvider,
      Provider<PrivacyPolicyContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Arguments are forwarded in constructor order. Two providers of the same type swapped here
    // would compile but be wired wrongly.
    return new PrivacyPolicyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
