/*
 * Dagger factory for the language entity list. It has no dependencies, so create() returns one
 * shared instance. Each get() returns what LanguageModule.provideEntityList gives and rejects
 * null.
 */
package com.dorrovio.lite.main.di.module;

import com.dorrovio.lite.main.mvp.model.entity.LanguageEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class LanguageEntityListFactory implements Factory<List<LanguageEntity>> {
  private static final LanguageEntityListFactory INSTANCE = new LanguageEntityListFactory();

  @Override
  public List<LanguageEntity> get() {
    return provideEntityList();
  }

  public static LanguageEntityListFactory create() {
    return INSTANCE;
  }

  public static List<LanguageEntity> provideEntityList() {
    return Preconditions.checkNotNull(LanguageModule.provideEntityList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
