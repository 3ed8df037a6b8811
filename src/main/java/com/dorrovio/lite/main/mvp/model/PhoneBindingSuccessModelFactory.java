/*
 * Creates PhoneBindingSuccessModel instances. The repository manager is passed to the constructor,
 * and Gson and Application are then assigned through PhoneBindingSuccessModelMembersInjector.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneBindingSuccessModelFactory implements Factory<PhoneBindingSuccessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PhoneBindingSuccessModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * This is equivalent to the constructor. None of the providers is called here; each is queried
   * once per get() call.
   */
  public static PhoneBindingSuccessModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PhoneBindingSuccessModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public PhoneBindingSuccessModel get() {
    // The object exists before gson and application are injected, so any constructor code reading
    // those fields sees null. Repeated get() calls give separate instances.
    PhoneBindingSuccessModel instance =
        new PhoneBindingSuccessModel(repositoryManagerProvider.get());
    PhoneBindingSuccessModelMembersInjector.injectGson(instance, gsonProvider.get());
    PhoneBindingSuccessModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
