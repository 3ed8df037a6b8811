/*
 * Builds CallHistoryDetailModel instances. It hands the repository manager to the constructor,
 * then sets Gson and Application through CallHistoryDetailModelMembersInjector.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallHistoryDetailModelFactory implements Factory<CallHistoryDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CallHistoryDetailModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Same as calling the constructor. The providers are kept unresolved until get(), so creating
   * the factory never builds a model or its dependencies.
   */
  public static CallHistoryDetailModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CallHistoryDetailModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public CallHistoryDetailModel get() {
    // The model is constructed before gson and application are injected, so its constructor sees
    // both fields as null. Each call to get() produces a separate model.
    CallHistoryDetailModel instance =
        new CallHistoryDetailModel(repositoryManagerProvider.get());
    CallHistoryDetailModelMembersInjector.injectGson(instance, gsonProvider.get());
    CallHistoryDetailModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
