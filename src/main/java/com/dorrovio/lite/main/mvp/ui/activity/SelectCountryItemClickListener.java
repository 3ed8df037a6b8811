/*
 * Shows the tapped country's name in the activity's selection text view and logs its id, name and
 * string form.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.annotation.NonNull;
import android.view.View;

import com.blongho.country_data.Country;
import com.jess.arms.base.DefaultAdapter;

import timber.log.Timber;

class SelectCountryItemClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener<Country>{
    final SelectCountryActivity activity;

    SelectCountryItemClickListener(SelectCountryActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(@NonNull View view, int i, @NonNull Country country, int i1) {
        // Only the displayed text changes, and the chosen Country is not stored here.
        activity.tvSelectCountry.setText(country.getName());
        Timber.d(country.getId() + country.getName());
        Timber.d(country.toString());
    }
}
