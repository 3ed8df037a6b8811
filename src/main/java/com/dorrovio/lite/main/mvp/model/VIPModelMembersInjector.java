/*
 * Assigns the gson and application fields of a VIPModel. injectMembers takes the values from its
 * two providers, and the static setters that VIPModelFactory uses take them from the caller.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VIPModelMembersInjector implements MembersInjector<VIPModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VIPModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(VIPModel instance) {
    // Both fields are overwritten unconditionally, gson first.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectGson(VIPModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(VIPModel instance, Application application) {
    instance.application = application;
  }
}
