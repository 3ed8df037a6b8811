/*
 * Builds GetCoinsModel instances for Dagger. The repository manager goes through the constructor,
 * then gson and the application are set on the new object through the static setters of
 * GetCoinsModelMembersInjector. Each get call pulls fresh values from all three providers, so
 * whether the same model is reused depends on how this factory is bound.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCoinsModelFactory implements Factory<GetCoinsModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GetCoinsModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GetCoinsModel get() {
    // Constructor injection must come first because the field setters below need an existing
    // instance to write into.
    GetCoinsModel instance = new GetCoinsModel(managerProvider.get());
    GetCoinsModelMembersInjector.injectGson(instance, gsonProvider.get());
    GetCoinsModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static GetCoinsModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GetCoinsModelFactory(managerProvider, gsonProvider, applicationProvider);
  }
}
