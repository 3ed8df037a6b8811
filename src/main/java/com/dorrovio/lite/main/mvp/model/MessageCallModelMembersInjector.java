/*
 * Assigns gson and application on a MessageCallModel by reaching its package-visible fields
 * directly. injectMembers draws both values from its providers, while the static setters take
 * ready values.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageCallModelMembersInjector implements MembersInjector<MessageCallModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MessageCallModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(MessageCallModel instance) {
    // Gson is set before the Application, and both assignments overwrite whatever the fields held.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectGson(MessageCallModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MessageCallModel instance, Application application) {
    instance.application = application;
  }
}
