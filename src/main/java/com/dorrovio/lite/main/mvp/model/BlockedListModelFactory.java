/*
 * Creates BlockedListModel objects by passing the repository manager to the constructor, then
 * filling in Gson and Application through BlockedListModelMembersInjector.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each of the three providers is queried once per get() call, and a new BlockedListModel is
 * returned every time.
 */
public final class BlockedListModelFactory implements Factory<BlockedListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BlockedListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static BlockedListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BlockedListModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public BlockedListModel get() {
    // Construction comes first and field injection second. Any code in the BlockedListModel
    // constructor that reads gson or application would find null.
    BlockedListModel instance = new BlockedListModel(repositoryManagerProvider.get());
    BlockedListModelMembersInjector.injectGson(instance, gsonProvider.get());
    BlockedListModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
