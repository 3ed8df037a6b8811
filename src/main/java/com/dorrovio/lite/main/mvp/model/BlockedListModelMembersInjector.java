/*
 * Assigns Gson and Application directly into a BlockedListModel's package-visible fields.
 * injectMembers does nothing, so only the two static methods, called by the factory, set these
 * fields.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class BlockedListModelMembersInjector implements MembersInjector<BlockedListModel> {
  @Override
  public void injectMembers(BlockedListModel instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectGson(BlockedListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(BlockedListModel instance, Application application) {
    instance.application = application;
  }
}
