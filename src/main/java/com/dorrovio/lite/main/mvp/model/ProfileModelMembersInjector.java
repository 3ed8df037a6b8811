package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Sets ProfileModel's gson and application, which must be package-visible for these writes.
 */
public final class ProfileModelMembersInjector {
  /**
   * Plain field write; a second call overwrites it, and null is stored without a check.
   */
  public static void injectGson(ProfileModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ProfileModel instance, Application application) {
    instance.application = application;
  }
}
