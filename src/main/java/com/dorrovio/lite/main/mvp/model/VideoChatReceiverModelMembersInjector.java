/*
 * Writes Gson and Application into the package-visible fields of a VideoChatReceiverModel.
 * injectMembers takes them from its providers, and the static setters used by the factory take
 * supplied values. onDestroy later sets both fields back to null.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoChatReceiverModelMembersInjector implements MembersInjector<VideoChatReceiverModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VideoChatReceiverModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(VideoChatReceiverModel instance) {
    // Calling this again after onDestroy would refill the fields from the providers.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectGson(VideoChatReceiverModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(VideoChatReceiverModel instance, Application application) {
    instance.application = application;
  }
}
