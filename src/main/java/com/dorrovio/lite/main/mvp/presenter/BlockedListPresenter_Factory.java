/*
 * Builds a BlockedListPresenter for Dagger each time get() is called. The model and view providers
 * supply the constructor arguments. Six more providers are then resolved, and their values are
 * written into the new presenter's fields through the static setters of
 * BlockedListPresenter_MembersInjector. The providers are kept from construction and asked again
 * on every get(), so whether the calls share objects or get fresh ones depends on how each
 * provider is scoped. create() is a static route to the same constructor.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.mvp.contract.BlockedListContract;
import com.dorrovio.lite.main.mvp.model.entity.BlockedEntity;
import com.dorrovio.lite.main.mvp.ui.adapter.BlockedListAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlockedListPresenter_Factory implements Factory<BlockedListPresenter> {

  /**
   * Only the model and view reach the constructor; every other provider here feeds a field setter
   * after the object exists.
   */
  private final Provider<BlockedListContract.Model> modelProvider;
  private final Provider<BlockedListContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the list stored as blockedList. BlockedListSubscriber clears and refills that list in
   * place and then calls notifyDataSetChanged on the adapter from adapterProvider.
   */
  private final Provider<List<BlockedEntity>> listProvider;

  private final Provider<BlockedListAdapter> adapterProvider;

  public BlockedListPresenter_Factory(
      Provider<BlockedListContract.Model> modelProvider,
      Provider<BlockedListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<BlockedEntity>> listProvider,
      Provider<BlockedListAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.listProvider = listProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public BlockedListPresenter get() {
    // The constructor runs before any setter, so inside it errorHandler, application, imageLoader,
    // appManager, blockedList and adapter have not yet been set by this factory.
    BlockedListPresenter instance =
        new BlockedListPresenter(modelProvider.get(), viewProvider.get());
    // The setters run in a fixed order, but each one writes an independent field, so the order
    // carries no dependency between them.
    BlockedListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BlockedListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BlockedListPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BlockedListPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BlockedListPresenter_MembersInjector.injectBlockedList(instance, listProvider.get());
    BlockedListPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor: it stores the eight providers and resolves nothing until
   * get() runs.
   */
  public static BlockedListPresenter_Factory create(
      Provider<BlockedListContract.Model> modelProvider,
      Provider<BlockedListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<BlockedEntity>> listProvider,
      Provider<BlockedListAdapter> adapterProvider) {
    return new BlockedListPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        listProvider,
        adapterProvider);
  }
}
