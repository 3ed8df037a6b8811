/*
 * Sets the error handler, application, image loader and app manager fields of a LoginPresenter,
 * one static method per field. LoginPresenterFactory.get() calls them. Each method writes its
 * field directly.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterMembersInjector implements MembersInjector<LoginPresenter> {
  public static void injectErrorHandler(LoginPresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(LoginPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(LoginPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(LoginPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Leaves the instance unchanged. Injecting through this interface alone would not set any of the
   * four fields.
   */
  @Override
  public void injectMembers(LoginPresenter instance) {
    // Members are set through the static inject methods.
  }
}
