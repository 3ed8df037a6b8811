/*
 * Hands out the VIP indicator list through MainModule.provideIndicators, which creates a new empty
 * ArrayList each time, and throws if that method returns null.
 */
package com.dorrovio.lite.main.di.module;

import java.util.List;
import com.dorrovio.lite.main.mvp.model.entity.IndicatorEntity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VipIndicatorListFactory implements Factory<List<IndicatorEntity>> {
  /**
   * The class has no fields, so a single shared instance is enough.
   */
  private static final VipIndicatorListFactory INSTANCE = new VipIndicatorListFactory();

  @Override
  public List<IndicatorEntity> get() {
    return provideIndicators();
  }

  public static VipIndicatorListFactory getInstance() {
    return INSTANCE;
  }

  public static List<IndicatorEntity> provideIndicators() {
    return Preconditions.checkNotNull(MainModule.provideIndicators(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
