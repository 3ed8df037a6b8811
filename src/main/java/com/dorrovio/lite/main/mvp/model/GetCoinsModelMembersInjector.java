/*
 * Sets the gson and application fields of an existing GetCoinsModel. It does so either from its
 * stored providers through injectMembers, or from given values through the static setters that
 * GetCoinsModelFactory calls. The setters assign the package-private fields directly, which
 * requires this class to live in the model's package.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetCoinsModelMembersInjector implements MembersInjector<GetCoinsModel> {
  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GetCoinsModelMembersInjector(
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(GetCoinsModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(GetCoinsModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(GetCoinsModel instance, Application application) {
    instance.application = application;
  }
}
