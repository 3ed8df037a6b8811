/*
 * Fills a PrivateModel's gson and application fields by direct assignment. Because injectMembers
 * is empty, only the factory's calls to these static methods set them.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class PrivateModelMembersInjector implements MembersInjector<PrivateModel> {
  @Override
  public void injectMembers(PrivateModel instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectGson(PrivateModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PrivateModel instance, Application application) {
    instance.application = application;
  }
}
