/*
 * Writes Gson and Application directly into a PhoneBindingInputPhoneModel's package-visible
 * fields. Only these static methods, called by the factory, set them, because injectMembers is
 * empty.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class PhoneBindingInputPhoneModelMembersInjector implements MembersInjector<PhoneBindingInputPhoneModel> {
  @Override
  public void injectMembers(PhoneBindingInputPhoneModel instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectGson(PhoneBindingInputPhoneModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PhoneBindingInputPhoneModel instance, Application application) {
    instance.application = application;
  }
}
