/*
 * Builds a new AnchorDetailModel each time get() is called. The repository manager from its
 * provider goes into the constructor, and then Gson and the Application are written into fields
 * through AnchorDetailModelMembersInjector.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnchorDetailModelFactory implements Factory<AnchorDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AnchorDetailModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * This does the same as the constructor. The providers are only stored here, so none of them is
   * asked for a value until get() runs.
   */
  public static AnchorDetailModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AnchorDetailModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public AnchorDetailModel get() {
    // The constructor finishes before the two injections below, so any code inside it still sees
    // gson and application as null.
    AnchorDetailModel instance = new AnchorDetailModel(repositoryManagerProvider.get());
    AnchorDetailModelMembersInjector.injectGson(instance, gsonProvider.get());
    AnchorDetailModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
