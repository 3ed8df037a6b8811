package com.dorrovio.lite.main.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dorrovio.lite.main.mvp.ui.holder.CountryCodeItemHolder;
import com.sahooz.library.f;

import java.util.List;

/**
 * Country code rows. Items are of the library type f, each shown by CountryCodeItemHolder.
 */
public class CountryCodeListAdapter extends DefaultAdapter<f> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_countrycode_list;
    }

    public CountryCodeListAdapter(List<f> infos) {
        super(infos);
    }

    @NonNull
    @Override
    public BaseHolder<f> getHolder(@NonNull View v, int viewType) {
        CountryCodeItemHolder holder = new CountryCodeItemHolder(v);
        return holder;
    }
}
