/*
 * Gives the user screen an RxPermissions. Each get asks the view provider for the
 * UserContract.View and passes it to UserModule.provideRxPermissions, which wraps the view's
 * activity; a null result is rejected.
 */
package com.dorrovio.lite.main.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dorrovio.lite.main.mvp.contract.UserContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<UserContract.View> provider;

  public UserRxPermissionsFactory(Provider<UserContract.View> provider) {
    this.provider = provider;
  }

  @Override
  public RxPermissions get() {
    // Each call creates a new RxPermissions, because this class stores only the provider.
    return provideRxPermissions(provider.get());
  }

  public static UserRxPermissionsFactory create(Provider<UserContract.View> provider) {
    return new UserRxPermissionsFactory(provider);
  }

  public static RxPermissions provideRxPermissions(UserContract.View view) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(UserModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
