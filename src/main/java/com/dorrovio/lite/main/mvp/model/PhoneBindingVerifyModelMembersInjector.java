/*
 * Assigns Gson and Application into a PhoneBindingVerifyModel's fields, which must remain visible
 * within this package. Only the static methods set them; injectMembers leaves them as they are.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class PhoneBindingVerifyModelMembersInjector implements MembersInjector<PhoneBindingVerifyModel> {
  @Override
  public void injectMembers(PhoneBindingVerifyModel instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectGson(PhoneBindingVerifyModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PhoneBindingVerifyModel instance, Application application) {
    instance.application = application;
  }
}
