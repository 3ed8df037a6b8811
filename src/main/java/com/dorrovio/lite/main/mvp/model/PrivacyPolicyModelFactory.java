/*
 * Supplies PrivacyPolicyModel instances. Each one is constructed with the repository manager, then
 * receives Gson and Application through PrivacyPolicyModelMembersInjector.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyPolicyModelFactory implements Factory<PrivacyPolicyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PrivacyPolicyModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * This is equivalent to the constructor. It stores the providers without calling them, so all
   * dependency lookups happen inside get().
   */
  public static PrivacyPolicyModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PrivacyPolicyModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public PrivacyPolicyModel get() {
    // This runs before gson and application are injected, so the constructor must not use them.
    // Every get() creates a separate instance.
    PrivacyPolicyModel instance = new PrivacyPolicyModel(repositoryManagerProvider.get());
    PrivacyPolicyModelMembersInjector.injectGson(instance, gsonProvider.get());
    PrivacyPolicyModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
