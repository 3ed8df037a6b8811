/*
 * Supplies UserModel objects to Dagger by passing the repository manager from its provider to the
 * constructor. Unlike the other model factories in this package, it sets no gson or application
 * field afterwards.
 */
package com.dorrovio.lite.main.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModelFactory implements Factory<UserModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public UserModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UserModel get() {
    return new UserModel(repositoryManagerProvider.get());
  }

  public static UserModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new UserModelFactory(repositoryManagerProvider);
  }
}
