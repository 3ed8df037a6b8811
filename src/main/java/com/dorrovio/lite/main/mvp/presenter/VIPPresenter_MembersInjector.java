package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 通过 {@link MembersInjector} 给 {@link VIPPresenter} 的成员变量赋值
 */
@SuppressWarnings("unchecked")
public final class VIPPresenter_MembersInjector
    implements MembersInjector<VIPPresenter> {

  /**
   * Constructor with no state; all injection goes through the static methods below.
   */
  public VIPPresenter_MembersInjector() {}

  /**
   * Does nothing, so the factory must call each static inject method itself.
   */
  @Override
  public void injectMembers(VIPPresenter instance) {
  }

  /**
   * 给 {@link VIPPresenter} 的成员变量 errorHandler 赋值
   */
  public static void injectErrorHandler(
      VIPPresenter instance, RxErrorHandler errorHandler) {
    // Each inject method writes the field directly, so VIPPresenter must keep these fields visible
    // to this package.
    instance.errorHandler = errorHandler;
  }

  /**
   * 给 {@link VIPPresenter} 的成员变量 application 赋值
   */
  public static void injectApplication(
      VIPPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * 给 {@link VIPPresenter} 的成员变量 imageLoader 赋值
   */
  public static void injectImageLoader(
      VIPPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * 给 {@link VIPPresenter} 的成员变量 appManager 赋值
   */
  public static void injectAppManager(
      VIPPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
