/*
 * Creates MessageCallModel instances for Dagger in two steps. The constructor receives the
 * repository manager from its provider, then the static injectGson and injectApplication setters
 * of MessageCallModelMembersInjector assign the other two dependencies. create only stores the
 * providers in a new factory.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageCallModelFactory implements Factory<MessageCallModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MessageCallModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageCallModel get() {
    // Nothing is cached here. Every get() call yields a new model and calls each provider once, so
    // any sharing depends on the providers passed in.
    MessageCallModel instance = new MessageCallModel(repositoryManagerProvider.get());
    MessageCallModelMembersInjector.injectGson(instance, gsonProvider.get());
    MessageCallModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MessageCallModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MessageCallModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
