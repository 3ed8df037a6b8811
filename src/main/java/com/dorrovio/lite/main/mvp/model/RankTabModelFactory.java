/*
 * Dagger factory for RankTabModel: it constructs the model with the repository manager from its
 * provider and then sets gson and application through RankTabModelMembersInjector's static
 * injectors.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankTabModelFactory implements Factory<RankTabModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RankTabModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RankTabModel get() {
    RankTabModel instance = new RankTabModel(repositoryManagerProvider.get());
    RankTabModelMembersInjector.injectGson(instance, gsonProvider.get());
    RankTabModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static creator matching the constructor's three providers.
   */
  public static RankTabModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RankTabModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
