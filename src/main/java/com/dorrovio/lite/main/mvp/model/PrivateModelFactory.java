/*
 * Creates PrivateModel objects on demand. The repository manager goes to the constructor, followed
 * by Gson and Application injection through PrivateModelMembersInjector.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers only, so each get() queries all three again and returns a new PrivateModel.
 * Whether dependencies are shared depends on the providers.
 */
public final class PrivateModelFactory implements Factory<PrivateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PrivateModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static PrivateModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PrivateModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public PrivateModel get() {
    // The constructor runs before injection and therefore sees gson and application as null.
    PrivateModel instance = new PrivateModel(repositoryManagerProvider.get());
    PrivateModelMembersInjector.injectGson(instance, gsonProvider.get());
    PrivateModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
