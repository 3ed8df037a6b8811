/*
 * Supplies the country picker's vertical layout manager, an empty country list and a
 * CountryListAdapter wrapping that list. Each is built once per activity scope, so the adapter and
 * any other injection in the scope share one list object.
 */
package com.dorrovio.lite.main.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.blongho.country_data.Country;
import com.jess.arms.di.scope.ActivityScope;
import com.dorrovio.lite.main.mvp.contract.SelectCountryContract;
import com.dorrovio.lite.main.mvp.ui.adapter.CountryListAdapter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * The country picker's vertical list, the country list it shows and its adapter.
 */
@Module
public abstract class SelectCountryModule {
    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(SelectCountryContract.View view) {
        return new LinearLayoutManager(view.getActivity(), LinearLayoutManager.VERTICAL, false);
    }

    @ActivityScope
    @Provides
    static List<Country> provideCountryList() {
        // Empty at creation, and entries are added by whoever receives this list.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static CountryListAdapter provideCountryListAdapter(List<Country> list) {
        // Gets the scoped list above from the graph, so the adapter shows whatever is later added
        // to it.
        return new CountryListAdapter(list);
    }
}
