/*
 * Builds PhoneBindingInputCodeModel objects. It passes the repository manager to the constructor,
 * then sets the Gson and Application fields through PhoneBindingInputCodeModelMembersInjector.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneBindingInputCodeModelFactory implements Factory<PhoneBindingInputCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PhoneBindingInputCodeModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * This is equivalent to the constructor. No provider is called until get(), so any failure in
   * resolving a dependency appears there and not at factory creation.
   */
  public static PhoneBindingInputCodeModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PhoneBindingInputCodeModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public PhoneBindingInputCodeModel get() {
    // The model is fully constructed before gson and application are set, so its constructor
    // cannot depend on them. Every get() returns a distinct instance.
    PhoneBindingInputCodeModel instance =
        new PhoneBindingInputCodeModel(repositoryManagerProvider.get());
    PhoneBindingInputCodeModelMembersInjector.injectGson(instance, gsonProvider.get());
    PhoneBindingInputCodeModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
