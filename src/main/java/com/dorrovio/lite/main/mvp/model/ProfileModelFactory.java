/*
 * Produces a fresh ProfileModel on every get. It reads the repository manager from its provider
 * for the constructor, then reads gson and application from their providers and writes them into
 * the instance through ProfileModelMembersInjector. Because the fields are written only after
 * construction, ProfileModel's constructor sees them as null.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an ProfileModel with the repository manager and then sets gson and application as fields.
 */
public final class ProfileModelFactory implements Factory<ProfileModel> {
  /**
   * The three providers are kept and read on each get, so each model gets whatever they return at
   * that moment.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProfileModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProfileModel get() {
    // The field writes must follow construction. Nothing here caches the instance, so each call
    // yields a separate model.
    ProfileModel instance = new ProfileModel(repositoryManagerProvider.get());
    ProfileModelMembersInjector.injectGson(instance, gsonProvider.get());
    ProfileModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Wraps the three providers without reading any of them.
   */
  public static ProfileModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ProfileModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
