/*
 * Dagger members injector for HomeActivity. Each injectMembers call takes an Application from the
 * provider and writes it into the activity's package-visible application field through the static
 * injectApplication.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.app.Application;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HomeActivityMembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<Application> applicationProvider;

  public HomeActivityMembersInjector(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectApplication(HomeActivity instance, Application application) {
    instance.application = application;
  }
}
