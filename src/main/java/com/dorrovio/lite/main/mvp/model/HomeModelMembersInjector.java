/*
 * Writes gson and the application into a HomeModel that already exists. injectMembers draws both
 * values from the stored providers, and the static setters accept them directly; HomeModelFactory
 * calls the static setters. Because they assign package-private fields, this class has to share
 * the model's package.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeModelMembersInjector implements MembersInjector<HomeModel> {
  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeModelMembersInjector(
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(HomeModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(HomeModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(HomeModel instance, Application application) {
    instance.application = application;
  }
}
