/*
 * Sets the gson and application fields of a PhoneBindingInputCodeModel by direct assignment, so
 * those fields must stay visible in this package. injectMembers leaves them unchanged.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class PhoneBindingInputCodeModelMembersInjector implements MembersInjector<PhoneBindingInputCodeModel> {
  @Override
  public void injectMembers(PhoneBindingInputCodeModel instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectGson(PhoneBindingInputCodeModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PhoneBindingInputCodeModel instance, Application application) {
    instance.application = application;
  }
}
