/*
 * Writes Gson and Application straight into a CallHistoryDetailModel's fields, which therefore
 * must stay package-visible. The factory calls the two static methods in order after construction.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class CallHistoryDetailModelMembersInjector implements MembersInjector<CallHistoryDetailModel> {
  @Override
  public void injectMembers(CallHistoryDetailModel instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectGson(CallHistoryDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(CallHistoryDetailModel instance, Application application) {
    instance.application = application;
  }
}
