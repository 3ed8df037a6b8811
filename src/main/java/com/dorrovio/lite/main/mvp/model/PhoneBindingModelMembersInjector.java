/*
 * Assigns Gson and Application straight into a PhoneBindingModel's fields, which must remain
 * package-visible. The factory calls both static methods after construction; injectMembers sets
 * nothing.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class PhoneBindingModelMembersInjector implements MembersInjector<PhoneBindingModel> {
  @Override
  public void injectMembers(PhoneBindingModel instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectGson(PhoneBindingModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PhoneBindingModel instance, Application application) {
    instance.application = application;
  }
}
