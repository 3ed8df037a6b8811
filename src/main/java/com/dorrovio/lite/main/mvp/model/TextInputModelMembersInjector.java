/*
 * Sets gson and application on a TextInputModel that already exists. injectMembers pulls both
 * values from the stored providers, while the static setters take caller-supplied values and are
 * what TextInputModelFactory uses right after construction.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextInputModelMembersInjector implements MembersInjector<TextInputModel> {
  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TextInputModelMembersInjector(
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(TextInputModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the field directly, so that field must stay visible to this package.
   */
  public static void injectGson(TextInputModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(TextInputModel instance, Application application) {
    instance.application = application;
  }
}
