/*
 * Assigns RankTabModel's gson and application fields, from its own providers in injectMembers or
 * from values passed to the static injectors used by RankTabModelFactory.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankTabModelMembersInjector implements MembersInjector<RankTabModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RankTabModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(RankTabModel instance) {
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectGson(RankTabModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(RankTabModel instance, Application application) {
    instance.application = application;
  }
}
