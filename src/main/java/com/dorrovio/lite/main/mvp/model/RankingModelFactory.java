/*
 * Builds RankingModel instances for Dagger. The repository manager goes into the constructor, and
 * gson and the application are then assigned through the static setters of
 * RankingModelMembersInjector. All three providers are queried again on each get call, so reuse of
 * a model depends on the binding around this factory.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankingModelFactory implements Factory<RankingModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RankingModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RankingModel get() {
    // Construction must precede the field setters, which write into the object created here.
    RankingModel instance = new RankingModel(managerProvider.get());
    RankingModelMembersInjector.injectGson(instance, gsonProvider.get());
    RankingModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static RankingModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RankingModelFactory(managerProvider, gsonProvider, applicationProvider);
  }
}
