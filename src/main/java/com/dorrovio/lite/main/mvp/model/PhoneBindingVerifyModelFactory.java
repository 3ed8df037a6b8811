/*
 * Produces PhoneBindingVerifyModel objects. It passes the repository manager to the constructor,
 * then fills the Gson and Application fields through PhoneBindingVerifyModelMembersInjector.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneBindingVerifyModelFactory implements Factory<PhoneBindingVerifyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PhoneBindingVerifyModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Same as the constructor. Providers stay unresolved until get(), so building the factory does
   * not create any dependency or model.
   */
  public static PhoneBindingVerifyModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PhoneBindingVerifyModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public PhoneBindingVerifyModel get() {
    // Injection happens only after construction, so gson and application are null while the
    // PhoneBindingVerifyModel constructor runs. Each get() yields a new model.
    PhoneBindingVerifyModel instance =
        new PhoneBindingVerifyModel(repositoryManagerProvider.get());
    PhoneBindingVerifyModelMembersInjector.injectGson(instance, gsonProvider.get());
    PhoneBindingVerifyModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
