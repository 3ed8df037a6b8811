/*
 * Supplies PhoneBindingModel instances. It constructs each one with the repository manager from
 * its provider, then fills gson and application through PhoneBindingModelMembersInjector.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps the three providers and asks each of them again on every get(), so every request yields a
 * separate PhoneBindingModel.
 */
public final class PhoneBindingModelFactory implements Factory<PhoneBindingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PhoneBindingModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static PhoneBindingModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PhoneBindingModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public PhoneBindingModel get() {
    // This constructor runs before the injections below, so it must not read gson or application.
    PhoneBindingModel instance = new PhoneBindingModel(repositoryManagerProvider.get());
    PhoneBindingModelMembersInjector.injectGson(instance, gsonProvider.get());
    PhoneBindingModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
