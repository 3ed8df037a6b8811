/*
 * Produces MessageHistoryModel objects. get() builds one with the repository manager, then sets
 * its gson and application fields through the static methods of MessageHistoryModelMembersInjector
 * before handing it back. The static create method is a plain constructor wrapper taking the same
 * three providers.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageHistoryModelFactory implements Factory<MessageHistoryModel> {
  /**
   * Feeds the constructor argument; the Gson and Application providers below only feed field
   * assignments made after construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MessageHistoryModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageHistoryModel get() {
    // The instance must exist before its fields can be assigned, so construction comes first.
    MessageHistoryModel instance = new MessageHistoryModel(repositoryManagerProvider.get());
    MessageHistoryModelMembersInjector.injectGson(instance, gsonProvider.get());
    MessageHistoryModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MessageHistoryModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MessageHistoryModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
