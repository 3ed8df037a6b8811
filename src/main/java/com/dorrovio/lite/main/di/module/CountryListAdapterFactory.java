/*
 * Turns a provider of a Country list into CountryListAdapter instances through
 * SelectCountryModule, failing loudly if the module returns null.
 */
package com.dorrovio.lite.main.di.module;

import java.util.List;
import com.blongho.country_data.Country;
import com.dorrovio.lite.main.mvp.ui.adapter.CountryListAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CountryListAdapterFactory implements Factory<CountryListAdapter> {
  private final Provider<List<Country>> provider;

  public CountryListAdapterFactory(Provider<List<Country>> provider) {
    this.provider = provider;
  }

  @Override
  public CountryListAdapter get() {
    // Reads the list afresh from the provider on every get(); nothing here caches the list or the
    // adapter.
    return provideCountryListAdapter(provider.get());
  }

  public static CountryListAdapterFactory create(Provider<List<Country>> provider) {
    return new CountryListAdapterFactory(provider);
  }

  public static CountryListAdapter provideCountryListAdapter(List<Country> list) {
    // A null adapter from SelectCountryModule causes a NullPointerException carrying this message,
    // instead of being passed on.
    return Preconditions.checkNotNull(SelectCountryModule.provideCountryListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
