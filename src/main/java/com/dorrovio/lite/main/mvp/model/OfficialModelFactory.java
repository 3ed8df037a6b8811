/*
 * Assembles OfficialModel objects. The repository manager from its provider goes into the
 * constructor, and the static setters of OfficialModelMembersInjector then assign Gson and
 * Application. create returns a new factory around the given providers.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfficialModelFactory implements Factory<OfficialModel> {
  /**
   * Provides the constructor argument for every model this factory builds.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OfficialModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OfficialModel get() {
    // Each get() returns a distinct instance, and the factory keeps no reference to it after
    // returning.
    OfficialModel instance = new OfficialModel(repositoryManagerProvider.get());
    OfficialModelMembersInjector.injectGson(instance, gsonProvider.get());
    OfficialModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static OfficialModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OfficialModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
