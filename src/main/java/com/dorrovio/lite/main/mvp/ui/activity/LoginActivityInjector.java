/*
 * Dagger MembersInjector for LoginActivity whose injectMembers does nothing; the static
 * injectRxPermissions only assigns the given RxPermissions to the activity's rxPermissions field.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

public final class LoginActivityInjector implements MembersInjector<LoginActivity> {
  @Override
  public void injectMembers(LoginActivity instance) {
  }

  public static void injectRxPermissions(LoginActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
