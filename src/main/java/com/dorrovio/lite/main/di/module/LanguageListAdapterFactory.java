/*
 * Dagger factory for the language list adapter. get() pulls the entity list from its provider and
 * passes it to LanguageModule.provideAdapter, throwing NullPointerException if that returns null.
 * Because the list binding is activity-scoped, the adapter is built on the same list instance that
 * other injectees of that activity receive.
 */
package com.dorrovio.lite.main.di.module;

import com.dorrovio.lite.main.mvp.model.entity.LanguageEntity;
import com.dorrovio.lite.main.mvp.ui.adapter.LanguageListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class LanguageListAdapterFactory implements Factory<LanguageListAdapter> {
  private final Provider<List<LanguageEntity>> listProvider;

  public LanguageListAdapterFactory(Provider<List<LanguageEntity>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public LanguageListAdapter get() {
    return provideAdapter(listProvider.get());
  }

  public static LanguageListAdapterFactory create(Provider<List<LanguageEntity>> listProvider) {
    return new LanguageListAdapterFactory(listProvider);
  }

  public static LanguageListAdapter provideAdapter(List<LanguageEntity> list) {
    return Preconditions.checkNotNull(LanguageModule.provideAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
