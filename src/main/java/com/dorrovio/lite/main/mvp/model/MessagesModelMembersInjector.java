/*
 * Writes Gson and Application into the fields of a MessagesModel. injectMembers takes both from
 * the providers held here, while the static injectGson and injectApplication accept values
 * directly, as MessagesModelFactory does after constructing a model.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagesModelMembersInjector implements MembersInjector<MessagesModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MessagesModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(MessagesModel instance) {
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  /**
   * This is a plain field assignment with no null check, so passing null leaves the field null.
   */
  public static void injectGson(MessagesModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MessagesModel instance, Application application) {
    instance.application = application;
  }
}
