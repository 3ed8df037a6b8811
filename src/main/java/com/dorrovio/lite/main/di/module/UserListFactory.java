/*
 * Hands out the user list from UserModule.provideUsers, which creates a new empty ArrayList on
 * each call, and checks the result against null.
 */
package com.dorrovio.lite.main.di.module;

import java.util.List;
import com.dorrovio.lite.main.mvp.model.entity.User;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserListFactory implements Factory<List<User>> {
  /**
   * The class holds no state, so one shared instance serves every caller.
   */
  private static final UserListFactory INSTANCE = new UserListFactory();

  @Override
  public List<User> get() {
    return provideUsers();
  }

  public static UserListFactory getInstance() {
    return INSTANCE;
  }

  public static List<User> provideUsers() {
    return Preconditions.checkNotNull(UserModule.provideUsers(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
