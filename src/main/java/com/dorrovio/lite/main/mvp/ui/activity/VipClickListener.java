/*
 * Forwards clicks to VIPActivity.onViewClicked; the ButterKnife debouncing base class drops clicks
 * that come too soon after an accepted one.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipClickListener extends DebouncingOnClickListener {
    final VIPActivity_ViewBinding binding;
    final VIPActivity vipActivity;

    VipClickListener(VIPActivity_ViewBinding vipactivity_viewbinding, VIPActivity vipactivity) {
        binding = vipactivity_viewbinding;
        vipActivity = vipactivity;
    }

    @Override
    public void doClick(View view) {
        vipActivity.onViewClicked(view);
    }
}
