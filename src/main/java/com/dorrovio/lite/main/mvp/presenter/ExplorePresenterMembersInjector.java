/*
 * Static setters that each write one dependency directly into a package-visible field of
 * ExplorePresenter. ExplorePresenterFactory calls them right after construction.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.mvp.model.entity.FeedEntity;

import dagger.MembersInjector;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExplorePresenterMembersInjector implements MembersInjector<ExplorePresenter> {

  @Override
  public void injectMembers(ExplorePresenter instance) {}

  public static void injectErrorHandler(ExplorePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ExplorePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ExplorePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ExplorePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectFeedList(ExplorePresenter instance, List<FeedEntity> feedList) {
    // The field written is named feeds, not feedList. The reference is stored as given, so the
    // presenter and the provider's caller hold the same list object.
    instance.feeds = feedList;
  }

  public static void injectAdapter(ExplorePresenter instance, RecyclerView.Adapter adapter) {
    instance.adapter = adapter;
  }
}
