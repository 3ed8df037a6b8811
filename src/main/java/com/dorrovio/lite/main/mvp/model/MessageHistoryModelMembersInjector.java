/*
 * Fills the gson and application fields of a MessageHistoryModel. injectMembers takes them from
 * the stored providers, and the two static setters, which MessageHistoryModelFactory calls, take
 * explicit values.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageHistoryModelMembersInjector implements MembersInjector<MessageHistoryModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MessageHistoryModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(MessageHistoryModel instance) {
    // Providers are read at injection time, not when the injector is built, so the values come
    // from each provider at the moment of the call.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectGson(MessageHistoryModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MessageHistoryModel instance, Application application) {
    instance.application = application;
  }
}
