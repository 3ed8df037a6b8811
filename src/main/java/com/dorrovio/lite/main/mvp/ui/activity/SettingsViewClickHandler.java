/*
 * Forwards clicks on bound settings views to SettingsActivity.onViewClicked. ButterKnife's
 * debouncing drops a click that arrives while an earlier click's reset is still pending.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsViewClickHandler extends DebouncingOnClickListener {
    final SettingsActivity activity;
    final SettingsActivity_ViewBinding binding;

    SettingsViewClickHandler(SettingsActivity_ViewBinding viewInjectors, SettingsActivity contractView) {
        this.binding = viewInjectors;
        this.activity = contractView;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
