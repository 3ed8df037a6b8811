/*
 * Sets a PrivacyPolicyModel's gson and application fields by plain assignment, so those fields
 * must stay package-visible. The factory calls these static methods; injectMembers does nothing.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class PrivacyPolicyModelMembersInjector implements MembersInjector<PrivacyPolicyModel> {
  @Override
  public void injectMembers(PrivacyPolicyModel instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectGson(PrivacyPolicyModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PrivacyPolicyModel instance, Application application) {
    instance.application = application;
  }
}
