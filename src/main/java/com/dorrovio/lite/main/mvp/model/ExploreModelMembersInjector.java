package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ExploreModel's gson and application, which must be package-visible for these writes.
 */
public final class ExploreModelMembersInjector implements MembersInjector<ExploreModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ExploreModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(ExploreModel instance) {
    // Both values are fetched from their providers each time.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectGson(ExploreModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ExploreModel instance, Application application) {
    instance.application = application;
  }
}
