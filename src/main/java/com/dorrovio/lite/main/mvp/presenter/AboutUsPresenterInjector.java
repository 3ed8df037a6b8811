/*
 * Sets the four framework-supplied fields of an AboutUsPresenter through static methods, one field
 * per method, after the presenter already exists. The injectMembers override assigns nothing, so
 * callers must use the static methods.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutUsPresenterInjector implements MembersInjector<AboutUsPresenter> {
  /**
   * Each setter writes straight into a package-visible field of the presenter, and a null argument
   * is simply stored as null.
   */
  public static void injectErrorHandler(AboutUsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AboutUsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AboutUsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AboutUsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  @Override
  public void injectMembers(AboutUsPresenter instance) {
    // Members are set through the static inject methods.
  }
}
