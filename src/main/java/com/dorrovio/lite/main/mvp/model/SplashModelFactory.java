/*
 * Builds SplashModel instances for Dagger. The repository manager goes into the constructor, then
 * the new instance is passed with gson and then with the application to SplashModelInjector. All
 * three providers are read on each get call, and create only stores them in a new factory.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashModelFactory implements Factory<SplashModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SplashModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SplashModel get() {
    // Construction has to come before the injector calls, which need the instance to set its
    // fields.
    SplashModel instance = new SplashModel(managerProvider.get());
    SplashModelInjector.injectGson(instance, gsonProvider.get());
    SplashModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SplashModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SplashModelFactory(managerProvider, gsonProvider, applicationProvider);
  }
}
