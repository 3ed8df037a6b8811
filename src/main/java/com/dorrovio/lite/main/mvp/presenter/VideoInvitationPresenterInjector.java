/*
 * Assigns the four framework dependencies to a VideoInvitationPresenter's fields through static
 * methods, which VideoInvitationPresenterFactory calls in a fixed order right after construction.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoInvitationPresenterInjector implements MembersInjector<VideoInvitationPresenter> {
  // Members are set through the static inject methods.
  @Override
  public void injectMembers(VideoInvitationPresenter instance) {
  }

  /**
   * Each setter replaces its field outright, null included, so a second call leaves only the last
   * value.
   */
  public static void injectErrorHandler(
      VideoInvitationPresenter instance, RxErrorHandler x) {
    instance.mErrorHandler = x;
  }

  public static void injectApplication(
      VideoInvitationPresenter instance, Application x) {
    instance.mApplication = x;
  }

  public static void injectImageLoader(
      VideoInvitationPresenter instance, ImageLoader x) {
    instance.mImageLoader = x;
  }

  public static void injectAppManager(
      VideoInvitationPresenter instance, AppManager x) {
    instance.mAppManager = x;
  }
}
