/*
 * Sets the gson and application fields on a MeModel that already exists. injectMembers reads both
 * values from the providers, in the order gson then application, while the static setters accept
 * values directly and are what MeModelFactory calls.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeModelMembersInjector implements MembersInjector<MeModel> {
  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MeModelMembersInjector(
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(MeModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Assigns the field without any check, so a null Gson is stored as given.
   */
  public static void injectGson(MeModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MeModel instance, Application application) {
    instance.application = application;
  }
}
