/*
 * Creates GiftFragmentModel objects for Dagger. The repository manager is passed to the
 * constructor, then gson and the application are assigned through the static setters of
 * GiftFragmentModelMembersInjector. The three providers are read on every get call, and create is
 * the static entry point that stores them in a new factory.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftFragmentModelFactory implements Factory<GiftFragmentModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GiftFragmentModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GiftFragmentModel get() {
    // The setters need a constructed object, so construction from the manager provider has to
    // happen before either field is written.
    GiftFragmentModel instance = new GiftFragmentModel(managerProvider.get());
    GiftFragmentModelMembersInjector.injectGson(instance, gsonProvider.get());
    GiftFragmentModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static GiftFragmentModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GiftFragmentModelFactory(managerProvider, gsonProvider, applicationProvider);
  }
}
