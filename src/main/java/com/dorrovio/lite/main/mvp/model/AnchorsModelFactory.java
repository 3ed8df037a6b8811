/*
 * Produces AnchorsModel objects. It passes the repository manager into the constructor, then fills
 * the gson and application fields through AnchorsModelMembersInjector.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnchorsModelFactory implements Factory<AnchorsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AnchorsModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * This is equivalent to the constructor. A provider that fails is not noticed here; the failure
   * only shows when get() calls it.
   */
  public static AnchorsModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AnchorsModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public AnchorsModel get() {
    // The order matters: the object is constructed first and injected second, so the AnchorsModel
    // constructor cannot read gson or application.
    AnchorsModel instance = new AnchorsModel(repositoryManagerProvider.get());
    AnchorsModelMembersInjector.injectGson(instance, gsonProvider.get());
    AnchorsModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
