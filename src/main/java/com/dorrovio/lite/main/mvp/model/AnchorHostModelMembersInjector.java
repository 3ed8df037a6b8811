/*
 * Sets the gson and application fields of an AnchorHostModel by direct assignment. Calling
 * injectMembers alone leaves both fields as they were, so the static methods are the only path
 * that fills them.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class AnchorHostModelMembersInjector implements MembersInjector<AnchorHostModel> {
  @Override
  public void injectMembers(AnchorHostModel instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectGson(AnchorHostModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AnchorHostModel instance, Application application) {
    instance.application = application;
  }
}
