/*
 * Builds VideoInvitationModel instances for Dagger. Each one is constructed around the repository
 * manager, then its Gson and Application are set through VideoInvitationModelMembersInjector.
 * create wraps the three providers without resolving them.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoInvitationModelFactory implements Factory<VideoInvitationModel> {
  /**
   * Resolved once per get() to feed the constructor.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VideoInvitationModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VideoInvitationModel get() {
    // Every get() resolves all three providers and returns a brand-new model, so this class alone
    // never makes two calls share an instance.
    VideoInvitationModel instance = new VideoInvitationModel(repositoryManagerProvider.get());
    VideoInvitationModelMembersInjector.injectGson(instance, gsonProvider.get());
    VideoInvitationModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static VideoInvitationModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new VideoInvitationModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
