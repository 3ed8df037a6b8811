/*
 * Builds TextInputModel objects for dependency injection. get constructs one from the repository
 * manager, then sets gson and application through TextInputModelMembersInjector's static setters.
 * Nothing is cached: each get call asks the three providers again and returns a new instance, so
 * any scoping has to happen outside this factory.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextInputModelFactory implements Factory<TextInputModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TextInputModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TextInputModel get() {
    // Construction must come first, since the setters below write into this instance.
    TextInputModel instance = new TextInputModel(repositoryManagerProvider.get());
    TextInputModelMembersInjector.injectGson(instance, gsonProvider.get());
    TextInputModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static TextInputModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TextInputModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
