/*
 * Builds country code rows from item_countrycode_list, using one layout for every view type and no
 * click forwarding.
 */
package com.dorrovio.lite.main.mvp.ui.adapter;

import com.dorrovio.lite.main.R;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dorrovio.lite.main.mvp.ui.holder.CountryCodeItemHolder;
import com.sahooz.library.Country;

import java.util.List;

/**
 * Country code rows. Items are the picker library's Country, each shown by CountryCodeItemHolder.
 */
public class CountryCodeListAdapter extends DefaultAdapter<Country> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_countrycode_list;
    }

    /**
     * The list given here is passed straight to the base adapter as the row data.
     */
    public CountryCodeListAdapter(List<Country> infos) {
        super(infos);
    }

    @NonNull
    @Override
    public BaseHolder<Country> getHolder(@NonNull View v, int viewType) {
        CountryCodeItemHolder holder = new CountryCodeItemHolder(v);
        return holder;
    }
}
