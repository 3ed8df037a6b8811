package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.mvp.model.entity.BlockedEntity;
import com.dorrovio.lite.main.mvp.ui.adapter.BlockedListAdapter;

import dagger.MembersInjector;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 通过 {@link MembersInjector} 给 {@link BlockedListPresenter} 的成员变量赋值
 */
@SuppressWarnings("unchecked")
public final class BlockedListPresenter_MembersInjector
    implements MembersInjector<BlockedListPresenter> {

  /**
   * No state is kept; injection is done only through the static methods.
   */
  public BlockedListPresenter_MembersInjector() {}

  /**
   * Does nothing, so each field must be set through the static methods below.
   */
  @Override
  public void injectMembers(BlockedListPresenter instance) {
  }

  /**
   * 给 {@link BlockedListPresenter} 的成员变量 errorHandler 赋值
   */
  public static void injectErrorHandler(
      BlockedListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * 给 {@link BlockedListPresenter} 的成员变量 application 赋值
   */
  public static void injectApplication(
      BlockedListPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * 给 {@link BlockedListPresenter} 的成员变量 imageLoader 赋值
   */
  public static void injectImageLoader(
      BlockedListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * 给 {@link BlockedListPresenter} 的成员变量 appManager 赋值
   */
  public static void injectAppManager(
      BlockedListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * 给 {@link BlockedListPresenter} 的成员变量 blockedList 赋值
   */
  public static void injectBlockedList(
      BlockedListPresenter instance, List<BlockedEntity> blockedList) {
    // The adapter must display this same list instance, because refreshes clear and refill it in
    // place.
    instance.blockedList = blockedList;
  }

  /**
   * 给 {@link BlockedListPresenter} 的成员变量 adapter 赋值
   */
  public static void injectAdapter(
      BlockedListPresenter instance, BlockedListAdapter adapter) {
    instance.adapter = adapter;
  }
}
