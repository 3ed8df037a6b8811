/*
 * Sets the four framework dependencies on a RankingPresenter by direct field assignment;
 * RankingPresenterFactory calls these static methods right after construction.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RankingPresenterInjector implements MembersInjector<RankingPresenter> {
  // Members are set through the static inject methods.
  @Override
  public void injectMembers(RankingPresenter instance) {
  }

  /**
   * Each setter overwrites its field with the value it is given, null included, so calling one
   * twice keeps the last value.
   */
  public static void injectErrorHandler(
      RankingPresenter instance, RxErrorHandler x) {
    instance.mErrorHandler = x;
  }

  public static void injectApplication(
      RankingPresenter instance, Application x) {
    instance.mApplication = x;
  }

  public static void injectImageLoader(
      RankingPresenter instance, ImageLoader x) {
    instance.mImageLoader = x;
  }

  public static void injectAppManager(
      RankingPresenter instance, AppManager x) {
    instance.mAppManager = x;
  }
}
