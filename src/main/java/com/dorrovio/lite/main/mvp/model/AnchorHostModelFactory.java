/*
 * Supplies AnchorHostModel instances. get() builds one with the repository manager from its
 * provider, then sets Gson and Application through AnchorHostModelMembersInjector.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers, never built objects, so every get() asks each provider again and returns a
 * new model. Whether the Gson or Application objects are shared depends on how those providers
 * behave.
 */
public final class AnchorHostModelFactory implements Factory<AnchorHostModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AnchorHostModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static AnchorHostModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AnchorHostModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public AnchorHostModel get() {
    // Gson and application are assigned only after this constructor returns, so the constructor
    // must not rely on them.
    AnchorHostModel instance = new AnchorHostModel(repositoryManagerProvider.get());
    AnchorHostModelMembersInjector.injectGson(instance, gsonProvider.get());
    AnchorHostModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
