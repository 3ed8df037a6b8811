package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 通过 {@link MembersInjector} 给 {@link PhoneBindingInputCodePresenter} 的成员变量赋值
 */
@SuppressWarnings("unchecked")
public final class PhoneBindingInputCodePresenter_MembersInjector
    implements MembersInjector<PhoneBindingInputCodePresenter> {

  /**
   * No state is kept; the static methods do all the work.
   */
  public PhoneBindingInputCodePresenter_MembersInjector() {}

  /**
   * Does nothing; the factory sets each field through the static methods.
   */
  @Override
  public void injectMembers(PhoneBindingInputCodePresenter instance) {
  }

  /**
   * 给 {@link PhoneBindingInputCodePresenter} 的成员变量 mErrorHandler 赋值
   */
  public static void injectErrorHandler(
      PhoneBindingInputCodePresenter instance, RxErrorHandler errorHandler) {
    // The field names carry an m prefix here, unlike the other presenters' injectors, so they must
    // match PhoneBindingInputCodePresenter exactly.
    instance.mErrorHandler = errorHandler;
  }

  /**
   * 给 {@link PhoneBindingInputCodePresenter} 的成员变量 mApplication 赋值
   */
  public static void injectApplication(
      PhoneBindingInputCodePresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * 给 {@link PhoneBindingInputCodePresenter} 的成员变量 mImageLoader 赋值
   */
  public static void injectImageLoader(
      PhoneBindingInputCodePresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  /**
   * 给 {@link PhoneBindingInputCodePresenter} 的成员变量 mAppManager 赋值
   */
  public static void injectAppManager(
      PhoneBindingInputCodePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
