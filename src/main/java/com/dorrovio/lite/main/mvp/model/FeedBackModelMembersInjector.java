/*
 * Sets the Gson and Application fields of a FeedBackModel, either from held providers in
 * injectMembers or from given values through the static helpers the factory uses.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackModelMembersInjector implements MembersInjector<FeedBackModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FeedBackModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(FeedBackModel instance) {
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectGson(FeedBackModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(FeedBackModel instance, Application application) {
    instance.application = application;
  }
}
