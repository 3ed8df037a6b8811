package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Sets ExploreModel's gson and application, which must be package-visible for these writes.
 */
public final class ExploreModelMembersInjector {
  /**
   * Writes straight to the field, so any earlier gson is replaced, and null is stored as given.
   */
  public static void injectGson(ExploreModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ExploreModel instance, Application application) {
    instance.application = application;
  }
}
