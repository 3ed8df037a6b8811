/*
 * Builds UnlockAlbumsModel objects for dependency injection. get constructs one from the
 * repository manager, then fills gson and application through UnlockAlbumsModelMembersInjector's
 * static setters. Every get call asks the providers again and returns a new instance; the model's
 * activity scope is not enforced inside this factory.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnlockAlbumsModelFactory implements Factory<UnlockAlbumsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UnlockAlbumsModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UnlockAlbumsModel get() {
    // Construction comes before the field setters because they need an existing instance.
    UnlockAlbumsModel instance = new UnlockAlbumsModel(repositoryManagerProvider.get());
    UnlockAlbumsModelMembersInjector.injectGson(instance, gsonProvider.get());
    UnlockAlbumsModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static UnlockAlbumsModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UnlockAlbumsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
