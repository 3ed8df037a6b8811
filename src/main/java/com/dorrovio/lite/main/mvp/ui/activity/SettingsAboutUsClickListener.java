/*
 * Click listener for the about-us view. ButterKnife's debouncing drops rapid repeat clicks, and
 * the click goes to SettingsActivity.onViewClicked, which tells the views apart by the view passed
 * in.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsAboutUsClickListener extends DebouncingOnClickListener {

    final SettingsActivity_ViewBinding binding;
    final SettingsActivity activity;

    SettingsAboutUsClickListener(SettingsActivity_ViewBinding binding, SettingsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
