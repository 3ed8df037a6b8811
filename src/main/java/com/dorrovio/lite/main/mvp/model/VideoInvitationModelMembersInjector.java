/*
 * Sets gson and application on a VideoInvitationModel. injectMembers pulls both from stored
 * providers, while the static setters take explicit values and are what
 * VideoInvitationModelFactory calls after construction.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoInvitationModelMembersInjector implements MembersInjector<VideoInvitationModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VideoInvitationModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(VideoInvitationModel instance) {
    // The model's onDestroy sets these fields to null, so values set here last until then or until
    // the next injection.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectGson(VideoInvitationModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(VideoInvitationModel instance, Application application) {
    instance.application = application;
  }
}
