/*
 * Dagger factory that provides RxPermissions for the follow screen. Each get() pulls the view from
 * its provider and passes it to FollowModule.provideRxPermissions. A null result throws
 * NullPointerException with the given message, so null is never injected.
 */
package com.dorrovio.lite.main.di.module;

import com.dorrovio.lite.main.mvp.contract.FollowContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<FollowContract.View> viewProvider;

  public FollowRxPermissionsFactory(Provider<FollowContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static FollowRxPermissionsFactory create(Provider<FollowContract.View> viewProvider) {
    return new FollowRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(FollowContract.View view) {
    return Preconditions.checkNotNull(FollowModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
