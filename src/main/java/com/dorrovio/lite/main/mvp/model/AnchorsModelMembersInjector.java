/*
 * Sets the gson and application fields of an AnchorsModel directly. AnchorsModelFactory calls both
 * static methods right after construction, while injectMembers leaves the fields untouched.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class AnchorsModelMembersInjector implements MembersInjector<AnchorsModel> {
  @Override
  public void injectMembers(AnchorsModel instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectGson(AnchorsModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AnchorsModel instance, Application application) {
    instance.application = application;
  }
}
