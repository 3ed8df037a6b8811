/*
 * Builds a new MessagesModel on each get(). The repository manager goes to the constructor, and
 * Gson and Application are then written into its fields through MessagesModelMembersInjector.
 * create is a static shortcut for the constructor.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesModelFactory implements Factory<MessagesModel> {
  /**
   * Only this provider is needed to construct the model; the other two complete it.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MessagesModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessagesModel get() {
    // If any provider throws, the exception escapes get() and no partly filled model is returned.
    MessagesModel instance = new MessagesModel(repositoryManagerProvider.get());
    MessagesModelMembersInjector.injectGson(instance, gsonProvider.get());
    MessagesModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MessagesModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MessagesModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
