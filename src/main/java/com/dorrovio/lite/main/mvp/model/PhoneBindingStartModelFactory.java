/*
 * Builds PhoneBindingStartModel objects by handing the repository manager to the constructor and
 * then injecting Gson and Application through PhoneBindingStartModelMembersInjector.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneBindingStartModelFactory implements Factory<PhoneBindingStartModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PhoneBindingStartModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Same as the constructor. Providers are held, not invoked, so a failing dependency surfaces
   * only once get() is called.
   */
  public static PhoneBindingStartModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PhoneBindingStartModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public PhoneBindingStartModel get() {
    // Construction precedes injection, so the constructor finds gson and application unset. Each
    // call to get() returns a fresh model built from new provider lookups.
    PhoneBindingStartModel instance = new PhoneBindingStartModel(repositoryManagerProvider.get());
    PhoneBindingStartModelMembersInjector.injectGson(instance, gsonProvider.get());
    PhoneBindingStartModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
