/*
 * Sets the four framework-supplied fields of an UnlockAlbumsPresenter through static methods, one
 * field per method. UnlockAlbumsPresenterFactory calls them right after construction, and
 * injectMembers itself assigns nothing.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UnlockAlbumsPresenterInjector implements MembersInjector<UnlockAlbumsPresenter> {
  /**
   * Each setter writes straight into a package-visible field of the presenter, and a null argument
   * is stored as null.
   */
  public static void injectErrorHandler(UnlockAlbumsPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(UnlockAlbumsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(UnlockAlbumsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(UnlockAlbumsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  @Override
  public void injectMembers(UnlockAlbumsPresenter instance) {
    // Members are set through the static inject methods.
  }
}
