/*
 * Creates a new ExplorePresenter on every get() call. It first reads the model and view providers
 * for the constructor, then reads the six remaining providers and writes each value into the new
 * presenter through ExplorePresenterMembersInjector. Nothing is cached here, so two calls give two
 * presenters. Whether those presenters share an error handler, list or adapter depends only on
 * what each Provider returns. create() is a static shortcut with the same parameter order as the
 * constructor.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.mvp.contract.ExploreContract;
import com.dorrovio.lite.main.mvp.model.entity.FeedEntity;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExplorePresenterFactory implements Factory<ExplorePresenter> {
  private final Provider<ExploreContract.Model> modelProvider;
  private final Provider<ExploreContract.View> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  /**
   * The list this provider returns is stored by reference as the presenter's feeds field. Other
   * holders of the same provided list therefore see the presenter's changes.
   */
  private final Provider<List<FeedEntity>> feedListProvider;
  private final Provider<RecyclerView.Adapter> adapterProvider;

  public ExplorePresenterFactory(
      Provider<ExploreContract.Model> modelProvider,
      Provider<ExploreContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<FeedEntity>> feedListProvider,
      Provider<RecyclerView.Adapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.feedListProvider = feedListProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public ExplorePresenter get() {
    // The constructor needs only the model and view. The other dependencies are assigned after it
    // returns, so they are still null while ExplorePresenter's constructor runs.
    ExplorePresenter instance = new ExplorePresenter(modelProvider.get(), viewProvider.get());
    // Each injector call sets exactly one field. Their order only decides which provider's get()
    // runs first, and all six run before the instance is returned.
    ExplorePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ExplorePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ExplorePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ExplorePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    ExplorePresenterMembersInjector.injectFeedList(instance, feedListProvider.get());
    ExplorePresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static ExplorePresenterFactory create(
      Provider<ExploreContract.Model> modelProvider,
      Provider<ExploreContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<FeedEntity>> feedListProvider,
      Provider<RecyclerView.Adapter> adapterProvider) {
    // The arguments go to the constructor in the same order. Swapping two providers of the same
    // type here would compile but wire the wrong values.
    return new ExplorePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, feedListProvider, adapterProvider);
  }
}
