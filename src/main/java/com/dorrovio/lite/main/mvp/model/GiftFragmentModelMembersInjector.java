/*
 * Fills the gson and application fields of a GiftFragmentModel after it has been constructed.
 * injectMembers reads both stored providers and writes both values, while the static injectGson
 * and injectApplication take the values directly and are what GiftFragmentModelFactory uses. Both
 * assign package-private fields, so this class must stay in the model's package.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftFragmentModelMembersInjector implements MembersInjector<GiftFragmentModel> {
  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GiftFragmentModelMembersInjector(
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(GiftFragmentModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(GiftFragmentModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(GiftFragmentModel instance, Application application) {
    instance.application = application;
  }
}
