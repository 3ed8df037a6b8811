/*
 * Supplies ExploreModel instances. The repository manager goes through the constructor, while Gson
 * and Application are assigned afterward via ExploreModelMembersInjector.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreModelFactory implements Factory<ExploreModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ExploreModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * This works the same as the constructor. The three providers are stored unresolved and are only
   * called inside get().
   */
  public static ExploreModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ExploreModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public ExploreModel get() {
    // This runs before the two injections below, so gson and application are still null while the
    // constructor executes. A new ExploreModel is built on each call.
    ExploreModel instance = new ExploreModel(repositoryManagerProvider.get());
    ExploreModelMembersInjector.injectGson(instance, gsonProvider.get());
    ExploreModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
