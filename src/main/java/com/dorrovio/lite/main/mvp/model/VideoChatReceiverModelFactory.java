/*
 * Supplies VideoChatReceiverModel instances. The constructor gets the repository manager from its
 * provider, then the static setters of VideoChatReceiverModelMembersInjector assign Gson and
 * Application, which the model clears again in its onDestroy. create simply wraps the three
 * providers.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoChatReceiverModelFactory implements Factory<VideoChatReceiverModel> {
  /**
   * This is the only input the model's constructor takes; the other two become fields.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VideoChatReceiverModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VideoChatReceiverModel get() {
    // Construction must come first because the injector writes into an existing object. A provider
    // that throws leaves get() without a result.
    VideoChatReceiverModel instance = new VideoChatReceiverModel(repositoryManagerProvider.get());
    VideoChatReceiverModelMembersInjector.injectGson(instance, gsonProvider.get());
    VideoChatReceiverModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static VideoChatReceiverModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new VideoChatReceiverModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
