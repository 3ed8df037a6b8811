/*
 * Writes four framework dependencies onto a MePresenter, one static method per field, with no null
 * checks. The injectMembers override does nothing, so the fields stay unset unless a caller
 * invokes these static methods.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MePresenterMembersInjector implements MembersInjector<MePresenter> {

  @Override
  public void injectMembers(MePresenter instance) {
    // Members are set through the static inject methods below.
  }

  public static void injectMErrorHandler(MePresenter instance, RxErrorHandler mErrorHandler) {
    // The error handler lands in the presenter's rxErrorHandler field, whatever the parameter is
    // called.
    instance.rxErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MePresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectMImageLoader(MePresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectMAppManager(MePresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
