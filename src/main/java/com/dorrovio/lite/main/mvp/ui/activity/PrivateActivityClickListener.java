/*
 * ButterKnife debounced click that forwards the clicked view to PrivateActivity.onViewClicked,
 * which chooses the action by view; the binding is only stored.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrivateActivityClickListener extends DebouncingOnClickListener {
    final PrivateActivity_ViewBinding binding;
    final PrivateActivity activity;

    PrivateActivityClickListener(PrivateActivity_ViewBinding binding, PrivateActivity activity) {
        this.binding = binding;

        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
