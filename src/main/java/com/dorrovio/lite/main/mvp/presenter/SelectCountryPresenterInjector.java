/*
 * Sets the four framework-supplied fields of a SelectCountryPresenter through static methods, one
 * field per method, on an already built presenter. The injectMembers override assigns nothing, so
 * only the static methods set these fields.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectCountryPresenterInjector implements MembersInjector<SelectCountryPresenter> {
  /**
   * Each setter assigns a package-visible field directly, and a null argument is stored as null.
   */
  public static void injectErrorHandler(SelectCountryPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SelectCountryPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SelectCountryPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SelectCountryPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  @Override
  public void injectMembers(SelectCountryPresenter instance) {
    // Members are set through the static inject methods.
  }
}
