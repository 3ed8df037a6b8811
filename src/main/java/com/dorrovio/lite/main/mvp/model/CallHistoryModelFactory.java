/*
 * Creates CallHistoryModel objects on demand. It passes the repository manager to the constructor
 * and then injects Gson and Application through CallHistoryModelMembersInjector.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stores providers rather than values, so each get() pulls fresh from all three. Whether two
 * models share a Gson depends on the provider.
 */
public final class CallHistoryModelFactory implements Factory<CallHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CallHistoryModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static CallHistoryModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CallHistoryModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public CallHistoryModel get() {
    // Injection happens after this line, so the constructor must not use gson or application.
    CallHistoryModel instance = new CallHistoryModel(repositoryManagerProvider.get());
    CallHistoryModelMembersInjector.injectGson(instance, gsonProvider.get());
    CallHistoryModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
