/*
 * Injects gson and the application into a RankingModel that already exists. injectMembers reads
 * both stored providers and writes the values, while RankingModelFactory uses the static setters
 * with values it has already fetched. Both write package-private fields, which ties this class to
 * the model's package.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankingModelMembersInjector implements MembersInjector<RankingModel> {
  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RankingModelMembersInjector(
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(RankingModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(RankingModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(RankingModel instance, Application application) {
    instance.application = application;
  }
}
