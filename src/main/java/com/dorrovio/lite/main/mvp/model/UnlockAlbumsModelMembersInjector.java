/*
 * Sets the gson and application fields on an UnlockAlbumsModel that already exists. injectMembers
 * takes both values from the providers, gson first, while the static setters take caller-supplied
 * values and are what UnlockAlbumsModelFactory calls after construction.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnlockAlbumsModelMembersInjector implements MembersInjector<UnlockAlbumsModel> {
  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UnlockAlbumsModelMembersInjector(
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(UnlockAlbumsModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Assigns the field without a null check, so whatever value is passed is stored.
   */
  public static void injectGson(UnlockAlbumsModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(UnlockAlbumsModel instance, Application application) {
    instance.application = application;
  }
}
