/*
 * Completes a NewUserAwardModel by assigning its gson and application fields. injectMembers pulls
 * both from the two providers, and the static setters used by NewUserAwardModelFactory take them
 * as arguments.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewUserAwardModelMembersInjector implements MembersInjector<NewUserAwardModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NewUserAwardModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(NewUserAwardModel instance) {
    // Writing the fields directly requires them to be visible from this package.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectGson(NewUserAwardModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(NewUserAwardModel instance, Application application) {
    instance.application = application;
  }
}
