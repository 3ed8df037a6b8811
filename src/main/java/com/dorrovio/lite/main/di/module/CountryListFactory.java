/*
 * Supplies the Country list from SelectCountryModule through a single shared factory.
 */
package com.dorrovio.lite.main.di.module;

import java.util.List;
import com.blongho.country_data.Country;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountryListFactory implements Factory<List<Country>> {
  /**
   * Holds no state or dependencies, so one shared instance serves every caller.
   */
  private static final CountryListFactory INSTANCE = new CountryListFactory();

  @Override
  public List<Country> get() {
    return provideCountryList();
  }

  public static CountryListFactory getInstance() {
    return INSTANCE;
  }

  public static List<Country> provideCountryList() {
    // Calls the module on every request and throws NullPointerException with this message if the
    // module returns null.
    return Preconditions.checkNotNull(SelectCountryModule.provideCountryList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
