/*
 * Static setters that store the injected layout manager, country list and adapter into
 * SelectCountryActivity's fields.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.blongho.country_data.Country;
import com.dorrovio.lite.main.mvp.ui.adapter.CountryListAdapter;

import dagger.MembersInjector;

import java.util.List;

public final class SelectCountryActivity_MembersInjector implements MembersInjector<SelectCountryActivity> {
  @Override
  public void injectMembers(SelectCountryActivity instance) {
  }

  public static void injectLayoutManager(SelectCountryActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  /**
   * The injected list goes into the field countries, not a field named countryList.
   */
  public static void injectCountryList(SelectCountryActivity instance, List<Country> countryList) {
    instance.countries = countryList;
  }

  public static void injectAdapter(SelectCountryActivity instance, CountryListAdapter adapter) {
    instance.adapter = adapter;
  }
}
