/*
 * Produces HomeModel objects for Dagger from three providers. The constructor takes the repository
 * manager, and the gson and application fields are then set through the static setters of
 * HomeModelMembersInjector. Every get call reads each provider again, and the static create method
 * only wraps the providers in a new factory.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeModelFactory implements Factory<HomeModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeModel get() {
    // The instance has to exist before its fields can be set, and agoraLogin relies on the
    // application set two lines below.
    HomeModel instance = new HomeModel(managerProvider.get());
    HomeModelMembersInjector.injectGson(instance, gsonProvider.get());
    HomeModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static HomeModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomeModelFactory(managerProvider, gsonProvider, applicationProvider);
  }
}
