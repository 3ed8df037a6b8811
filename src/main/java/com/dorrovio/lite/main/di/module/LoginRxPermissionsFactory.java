/*
 * Hands out the sign-in screen's RxPermissions. On each get it asks the view provider for the
 * current view, passes it to LoginModule's provider method and rejects a null result.
 */
package com.dorrovio.lite.main.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dorrovio.lite.main.mvp.contract.LoginContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<LoginContract.View> provider;

  public LoginRxPermissionsFactory(Provider<LoginContract.View> provider) {
    this.provider = provider;
  }

  @Override
  public RxPermissions get() {
    // Builds a new RxPermissions on every call, because this class keeps only the provider and no
    // instance.
    return provideRxPermissions(provider.get());
  }

  public static LoginRxPermissionsFactory create(Provider<LoginContract.View> provider) {
    return new LoginRxPermissionsFactory(provider);
  }

  public static RxPermissions provideRxPermissions(LoginContract.View view) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so callers never receive null.
    return Preconditions.checkNotNull(LoginModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
