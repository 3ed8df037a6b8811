/*
 * Sets gson and application on an OfficialModel. injectMembers reads both from the providers held
 * in its final fields, and the static setters accept values directly for use right after
 * construction.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfficialModelMembersInjector implements MembersInjector<OfficialModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OfficialModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(OfficialModel instance) {
    // No check is made for a value already present; both fields are simply overwritten.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectGson(OfficialModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(OfficialModel instance, Application application) {
    instance.application = application;
  }
}
