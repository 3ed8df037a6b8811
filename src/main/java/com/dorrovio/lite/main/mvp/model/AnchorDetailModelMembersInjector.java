/*
 * Writes Gson and Application values straight into an AnchorDetailModel's fields, so those fields
 * must stay visible inside this package. AnchorDetailModelFactory calls both static methods right
 * after construction.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class AnchorDetailModelMembersInjector implements MembersInjector<AnchorDetailModel> {
  @Override
  public void injectMembers(AnchorDetailModel instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectGson(AnchorDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AnchorDetailModel instance, Application application) {
    instance.application = application;
  }
}
