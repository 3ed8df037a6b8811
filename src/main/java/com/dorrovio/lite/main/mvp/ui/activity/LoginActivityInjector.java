package com.dorrovio.lite.main.mvp.ui.activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginActivityInjector implements MembersInjector<LoginActivity> {
  private final Provider<RxPermissions> rxPermissionsProvider;

  public LoginActivityInjector(Provider<RxPermissions> rxPermissionsProvider) {
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * Assigns the field directly, so rxPermissions must not become private.
   */
  public static void injectRxPermissions(LoginActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
