/*
 * Handles a tap on a row in the country picker by showing that country's flag and dialling code on
 * the phone-binding fragment and then closing the fragment's country dialog.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.DefaultAdapter;
import com.sahooz.library.Country;

class CountryItemClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener<Country> {
    final PhoneBindingInputPhoneFragment fragment;

    CountryItemClickListener(PhoneBindingInputPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(@NonNull View view, int i, @NonNull Country c, int i1) {
        fragment.ivHeaderSecond.setImageResource(c.flag);
        // The code gets a plus sign in front, so a code of 86 shows as "+86".
        fragment.tvCountryCode.setText(String.format("+%s", c.code));
        fragment.countryDialog.dismiss();
    }

}
