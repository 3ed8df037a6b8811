/*
 * Fills the gson and application fields of a PhoneBindingErrorModel. Values come from its two
 * providers in injectMembers, or from explicit arguments in the static setters that
 * PhoneBindingErrorModelFactory calls after construction.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneBindingErrorModelMembersInjector implements MembersInjector<PhoneBindingErrorModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PhoneBindingErrorModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(PhoneBindingErrorModel instance) {
    // Each provider is read once per call, and its result is stored straight into the matching
    // field.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectGson(PhoneBindingErrorModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PhoneBindingErrorModel instance, Application application) {
    instance.application = application;
  }
}
