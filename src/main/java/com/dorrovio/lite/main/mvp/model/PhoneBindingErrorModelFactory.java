/*
 * Creates PhoneBindingErrorModel instances for Dagger. get() constructs one around the repository
 * manager, then assigns its Gson and Application through PhoneBindingErrorModelMembersInjector
 * before returning it. The static create method wraps the three providers in a factory without
 * calling any of them.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneBindingErrorModelFactory implements Factory<PhoneBindingErrorModel> {
  /**
   * This is the only dependency that the model's constructor takes.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PhoneBindingErrorModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PhoneBindingErrorModel get() {
    // Providers are consulted only here, at get() time, so building the factory itself creates no
    // dependencies.
    PhoneBindingErrorModel instance = new PhoneBindingErrorModel(repositoryManagerProvider.get());
    PhoneBindingErrorModelMembersInjector.injectGson(instance, gsonProvider.get());
    PhoneBindingErrorModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PhoneBindingErrorModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PhoneBindingErrorModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
