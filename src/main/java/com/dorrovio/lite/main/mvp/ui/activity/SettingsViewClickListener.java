/*
 * Passes each click on a bound settings view to SettingsActivity.onViewClicked. The debouncing
 * base class ignores rapid repeat clicks until the previous one has been handled.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsViewClickListener extends DebouncingOnClickListener {
    final SettingsActivity activity;
    final SettingsActivity_ViewBinding binding;

    SettingsViewClickListener(SettingsActivity_ViewBinding viewBinding, SettingsActivity settingsActivityContractView) {
        this.binding = viewBinding;
        this.activity = settingsActivityContractView;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
