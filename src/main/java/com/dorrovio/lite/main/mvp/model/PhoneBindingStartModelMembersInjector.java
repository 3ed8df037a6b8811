/*
 * Sets a PhoneBindingStartModel's gson and application fields by direct assignment, so they must
 * stay visible in this package. injectMembers does not touch either field.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class PhoneBindingStartModelMembersInjector implements MembersInjector<PhoneBindingStartModel> {
  @Override
  public void injectMembers(PhoneBindingStartModel instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectGson(PhoneBindingStartModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PhoneBindingStartModel instance, Application application) {
    instance.application = application;
  }
}
