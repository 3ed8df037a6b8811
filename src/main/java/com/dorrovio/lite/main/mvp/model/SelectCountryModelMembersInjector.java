/*
 * Assigns gson and the application to a SelectCountryModel after it has been constructed.
 * injectMembers reads the values from the providers stored by the constructor, and the static
 * setters take them directly, as SelectCountryModelFactory does. The fields they write are
 * package-private, so this class must stay in the model's package.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCountryModelMembersInjector
    implements MembersInjector<SelectCountryModel> {
  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SelectCountryModelMembersInjector(
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(SelectCountryModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(SelectCountryModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SelectCountryModel instance, Application application) {
    instance.application = application;
  }
}
