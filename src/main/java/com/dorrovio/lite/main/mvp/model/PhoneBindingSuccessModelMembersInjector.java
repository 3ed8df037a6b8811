/*
 * Writes Gson and Application straight into a PhoneBindingSuccessModel's package-visible fields.
 * The factory calls both static methods after construction, since injectMembers sets nothing.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class PhoneBindingSuccessModelMembersInjector implements MembersInjector<PhoneBindingSuccessModel> {
  @Override
  public void injectMembers(PhoneBindingSuccessModel instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectGson(PhoneBindingSuccessModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PhoneBindingSuccessModel instance, Application application) {
    instance.application = application;
  }
}
