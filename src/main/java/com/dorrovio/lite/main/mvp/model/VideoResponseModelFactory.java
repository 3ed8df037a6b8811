/*
 * Creates VideoResponseModel objects. get() hands the repository manager to the constructor, then
 * fills gson and application through the static setters of VideoResponseModelMembersInjector.
 * create returns a factory holding the same three providers.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoResponseModelFactory implements Factory<VideoResponseModel> {
  /**
   * Gives the constructor its IRepositoryManager; the remaining providers serve field injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VideoResponseModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VideoResponseModel get() {
    // The model is constructed before field injection because the setters need an existing object.
    // Each call returns a new instance.
    VideoResponseModel instance = new VideoResponseModel(repositoryManagerProvider.get());
    VideoResponseModelMembersInjector.injectGson(instance, gsonProvider.get());
    VideoResponseModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static VideoResponseModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new VideoResponseModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
