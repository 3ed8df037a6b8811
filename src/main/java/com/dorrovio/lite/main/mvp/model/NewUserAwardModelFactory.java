/*
 * Supplies NewUserAwardModel instances to Dagger. Each one is constructed with the
 * IRepositoryManager from its provider, then completed with Gson and Application through the
 * static setters of NewUserAwardModelMembersInjector. The three providers are fixed at
 * construction and reused for every get().
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewUserAwardModelFactory implements Factory<NewUserAwardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NewUserAwardModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewUserAwardModel get() {
    // The object must be created before its two fields are written; the two setters do not depend
    // on each other.
    NewUserAwardModel instance = new NewUserAwardModel(repositoryManagerProvider.get());
    NewUserAwardModelMembersInjector.injectGson(instance, gsonProvider.get());
    NewUserAwardModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static NewUserAwardModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NewUserAwardModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
