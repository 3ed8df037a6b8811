/*
 * Sets fields on a FollowPresenter: four framework dependencies plus its follow list and list
 * adapter, each through a static method that writes one field on the given instance. The
 * injectMembers override does nothing, so these fields are filled only when a caller invokes the
 * static methods. None of them checks for null or depends on call order.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.mvp.model.entity.FollowEntity;
import com.dorrovio.lite.main.mvp.ui.adapter.FollowListAdapter;

import dagger.MembersInjector;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FollowPresenterMembersInjector implements MembersInjector<FollowPresenter> {

  @Override
  public void injectMembers(FollowPresenter instance) {
    // Members are set through the static inject methods below.
  }

  public static void injectMErrorHandler(FollowPresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectMApplication(FollowPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectMImageLoader(FollowPresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectMAppManager(FollowPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }

  /**
   * The list reference is stored as is, so the presenter and the caller share one list object.
   */
  public static void injectSetFollowList(FollowPresenter instance, List<FollowEntity> setFollowList) {
    instance.follows = setFollowList;
  }

  public static void injectSetAdapter(FollowPresenter instance, FollowListAdapter setAdapter) {
    instance.adapter = setAdapter;
  }
}
