/*
 * Produces SettingsModel instances for Dagger. The repository manager enters through the
 * constructor, then gson and the application are written through the static setters of
 * SettingsModelMembersInjector. Each get call draws fresh values from all three providers, and
 * create wraps them in a new factory.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsModelFactory implements Factory<SettingsModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SettingsModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingsModel get() {
    // The object must exist before the two setters run, because they write directly into its
    // fields.
    SettingsModel instance = new SettingsModel(managerProvider.get());
    SettingsModelMembersInjector.injectGson(instance, gsonProvider.get());
    SettingsModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SettingsModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SettingsModelFactory(managerProvider, gsonProvider, applicationProvider);
  }
}
