/*
 * Produces VIPModel objects. get() constructs one with the repository manager, then writes Gson
 * and Application into its fields through the static setters of VIPModelMembersInjector. create is
 * a static factory for the factory itself.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VIPModelFactory implements Factory<VIPModel> {
  /**
   * Supplies the sole constructor argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VIPModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VIPModel get() {
    // Each call builds a fresh model. This class caches none of the providers' results, so any
    // sharing depends on how the providers were built.
    VIPModel instance = new VIPModel(repositoryManagerProvider.get());
    VIPModelMembersInjector.injectGson(instance, gsonProvider.get());
    VIPModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static VIPModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new VIPModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
