/*
 * Lists Country objects from the country data library, using item_country_list for each row and
 * CountryItemHolder to bind them. This Country type is not the one CountryCodeListAdapter uses.
 */
package com.dorrovio.lite.main.mvp.ui.adapter;

import com.dorrovio.lite.main.R;

import android.support.annotation.NonNull;
import android.view.View;

import com.blongho.country_data.Country;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dorrovio.lite.main.mvp.ui.holder.CountryItemHolder;

import java.util.List;

public class CountryListAdapter extends DefaultAdapter<Country> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_country_list;
    }

    public CountryListAdapter(List<Country> infos) {
        super(infos);
    }

    @NonNull
    @Override
    public BaseHolder<Country> getHolder(@NonNull View v, int viewType) {
        CountryItemHolder holder = new CountryItemHolder(v);
        return holder;
    }
}
