/*
 * Supplies LangAnchorsModel objects to Dagger. The repository manager is passed to the
 * constructor, then the new instance is handed with gson and then with the application to
 * LangAnchorsModelInjector. Each get call reads all three providers afresh, and create simply
 * stores them in a new factory.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LangAnchorsModelFactory implements Factory<LangAnchorsModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LangAnchorsModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LangAnchorsModel get() {
    // The model is constructed before any field is set, because the injector calls need an
    // existing instance.
    LangAnchorsModel instance = new LangAnchorsModel(managerProvider.get());
    LangAnchorsModelInjector.injectGson(instance, gsonProvider.get());
    LangAnchorsModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static LangAnchorsModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LangAnchorsModelFactory(managerProvider, gsonProvider, applicationProvider);
  }
}
