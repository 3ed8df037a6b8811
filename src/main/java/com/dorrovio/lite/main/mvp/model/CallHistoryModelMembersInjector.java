/*
 * Fills a CallHistoryModel's gson and application fields by plain assignment. injectMembers is
 * empty, so only the factory's calls to the static methods set these fields.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class CallHistoryModelMembersInjector implements MembersInjector<CallHistoryModel> {
  @Override
  public void injectMembers(CallHistoryModel instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectGson(CallHistoryModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(CallHistoryModel instance, Application application) {
    instance.application = application;
  }
}
