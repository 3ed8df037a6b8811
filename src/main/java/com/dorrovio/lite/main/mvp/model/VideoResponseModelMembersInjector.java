/*
 * Assigns Gson and Application to a VideoResponseModel. injectMembers takes them from the two
 * providers, and the static setters take explicit values, as VideoResponseModelFactory does.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoResponseModelMembersInjector implements MembersInjector<VideoResponseModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VideoResponseModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(VideoResponseModel instance) {
    // Both fields are overwritten each time, and the model's onDestroy sets them back to null.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectGson(VideoResponseModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(VideoResponseModel instance, Application application) {
    instance.application = application;
  }
}
