/*
 * Forwards debounced clicks on a VIPActivity view to the activity's onViewClicked, passing the
 * tapped view unchanged.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipLifetimeClickListener extends DebouncingOnClickListener {

    final VIPActivity_ViewBinding binding;
    final VIPActivity activity;

    VipLifetimeClickListener(VIPActivity_ViewBinding binding, VIPActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
