/*
 * Scrolls SelectCountryActivity's country list as the user types. On each text change it asks the
 * presenter for the index matching the current text and scrolls the list there. The before and
 * after callbacks do nothing, and the parameter i is reused to hold that index.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

class SelectCountryTextWatcher implements TextWatcher {
    final SelectCountryActivity activity;

    SelectCountryTextWatcher(SelectCountryActivity selectcountryactivity) {
        activity = selectcountryactivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
        i = activity.mPresenter.findCountryIndex(charsequence.toString());
        activity.recListCountry.scrollToPosition(i);
    }
}
