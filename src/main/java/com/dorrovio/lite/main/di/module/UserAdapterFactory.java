/*
 * Builds the user screen's adapter. Each get pulls the user list from its provider and hands it to
 * UserModule.provideUserAdapter, which wraps it in a UserAdapter returned as a plain
 * RecyclerView.Adapter.
 */
package com.dorrovio.lite.main.di.module;

import android.support.v7.widget.RecyclerView;
import java.util.List;
import com.dorrovio.lite.main.mvp.model.entity.User;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserAdapterFactory implements Factory<RecyclerView.Adapter> {
  private final Provider<List<User>> provider;

  public UserAdapterFactory(Provider<List<User>> provider) {
    this.provider = provider;
  }

  @Override
  public RecyclerView.Adapter get() {
    // Whether this list is the scoped one depends on the provider passed to create.
    return provideUserAdapter(provider.get());
  }

  public static UserAdapterFactory create(Provider<List<User>> provider) {
    return new UserAdapterFactory(provider);
  }

  public static RecyclerView.Adapter provideUserAdapter(List<User> list) {
    // Throws a NullPointerException with this message rather than returning null.
    return Preconditions.checkNotNull(UserModule.provideUserAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
