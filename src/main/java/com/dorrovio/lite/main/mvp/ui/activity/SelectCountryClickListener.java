/*
 * Click handler installed by the view binding. The ButterKnife DebouncingOnClickListener base
 * ignores further clicks, on any such listener, until its posted re-enable runs on the main
 * thread. doClick then hands the clicked view unchanged to the activity.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on a SelectCountryActivity view to its onViewClicked.
 */
class SelectCountryClickListener extends DebouncingOnClickListener {
    final SelectCountryActivity_ViewBinding binding;
    final SelectCountryActivity activity;

    SelectCountryClickListener(SelectCountryActivity_ViewBinding binding, SelectCountryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
