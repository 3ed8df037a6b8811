/*
 * Creates PhoneBindingInputPhoneModel objects. The repository manager is given to the constructor,
 * after which Gson and Application are injected through
 * PhoneBindingInputPhoneModelMembersInjector.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneBindingInputPhoneModelFactory implements Factory<PhoneBindingInputPhoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PhoneBindingInputPhoneModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * This does the same as the constructor. The providers are stored unresolved and are consulted
   * only when get() runs, once each per call.
   */
  public static PhoneBindingInputPhoneModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PhoneBindingInputPhoneModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public PhoneBindingInputPhoneModel get() {
    // Field injection follows construction, so gson and application are still null while the
    // PhoneBindingInputPhoneModel constructor runs. Each call creates a new object.
    PhoneBindingInputPhoneModel instance =
        new PhoneBindingInputPhoneModel(repositoryManagerProvider.get());
    PhoneBindingInputPhoneModelMembersInjector.injectGson(instance, gsonProvider.get());
    PhoneBindingInputPhoneModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
