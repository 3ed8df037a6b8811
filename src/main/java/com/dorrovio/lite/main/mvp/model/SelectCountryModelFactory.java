/*
 * Creates SelectCountryModel objects for Dagger. The repository manager is given to the
 * constructor, and gson and the application are then set through the static setters of
 * SelectCountryModelMembersInjector. Every get call asks each of the three providers for a value
 * again, and the static create method only builds a factory around them.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCountryModelFactory implements Factory<SelectCountryModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SelectCountryModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SelectCountryModel get() {
    // The instance is built first, since both setters below need an object whose fields they can
    // assign.
    SelectCountryModel instance = new SelectCountryModel(managerProvider.get());
    SelectCountryModelMembersInjector.injectGson(instance, gsonProvider.get());
    SelectCountryModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SelectCountryModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SelectCountryModelFactory(managerProvider, gsonProvider, applicationProvider);
  }
}
