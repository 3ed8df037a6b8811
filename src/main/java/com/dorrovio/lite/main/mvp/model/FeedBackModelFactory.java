/*
 * Dagger factory that builds a FeedBackModel: the repository manager goes to the constructor, then
 * Gson and Application are set on its fields through FeedBackModelMembersInjector's static
 * helpers.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackModelFactory implements Factory<FeedBackModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FeedBackModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FeedBackModel get() {
    FeedBackModel instance = new FeedBackModel(repositoryManagerProvider.get());
    FeedBackModelMembersInjector.injectGson(instance, gsonProvider.get());
    FeedBackModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static FeedBackModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FeedBackModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
