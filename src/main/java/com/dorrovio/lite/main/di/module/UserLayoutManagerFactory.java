/*
 * Supplies the user screen's layout manager. On each get it takes the view from its provider and
 * calls UserModule.provideLayoutManager, which returns a two-column GridLayoutManager on the
 * view's activity.
 */
package com.dorrovio.lite.main.di.module;

import android.support.v7.widget.RecyclerView;
import com.dorrovio.lite.main.mvp.contract.UserContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<UserContract.View> provider;

  /**
   * Stores the provider only, and the view is not read until get.
   */
  public UserLayoutManagerFactory(Provider<UserContract.View> provider) {
    this.provider = provider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(provider.get());
  }

  public static UserLayoutManagerFactory create(Provider<UserContract.View> provider) {
    return new UserLayoutManagerFactory(provider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(UserContract.View view) {
    // A null from the module turns into a NullPointerException with this message.
    return Preconditions.checkNotNull(UserModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
