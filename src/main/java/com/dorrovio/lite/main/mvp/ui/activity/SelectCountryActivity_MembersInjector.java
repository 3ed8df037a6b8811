package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.blongho.country_data.Country;
import com.dorrovio.lite.main.mvp.ui.adapter.CountryListAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

import java.util.List;

/**
 * Static setters that write injected values straight into SelectCountryActivity fields.
 * countryList goes into the countries field.
 */
public final class SelectCountryActivity_MembersInjector implements MembersInjector<SelectCountryActivity> {
  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private final Provider<List<Country>> countryListProvider;

  private final Provider<CountryListAdapter> adapterProvider;

  public SelectCountryActivity_MembersInjector(Provider<RecyclerView.LayoutManager> layoutManagerProvider, Provider<List<Country>> countryListProvider, Provider<CountryListAdapter> adapterProvider) {
    this.layoutManagerProvider = layoutManagerProvider;
    this.countryListProvider = countryListProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(SelectCountryActivity instance) {
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectCountryList(instance, countryListProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectLayoutManager(SelectCountryActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectCountryList(SelectCountryActivity instance, List<Country> countryList) {
    instance.countries = countryList;
  }

  public static void injectAdapter(SelectCountryActivity instance, CountryListAdapter adapter) {
    instance.adapter = adapter;
  }
}
