/*
 * Builds FollowModel instances for Dagger: the constructor receives the repository manager, and
 * FollowModelMembersInjector's static setters then fill the gson and application fields.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowModelFactory implements Factory<FollowModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FollowModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FollowModel get() {
    FollowModel instance = new FollowModel(repositoryManagerProvider.get());
    FollowModelMembersInjector.injectGson(instance, gsonProvider.get());
    FollowModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static way to make the factory, taking the same three providers as the constructor.
   */
  public static FollowModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FollowModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
