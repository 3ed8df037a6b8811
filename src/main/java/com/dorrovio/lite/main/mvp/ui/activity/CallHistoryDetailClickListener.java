/*
 * Forwards debounced clicks on a CallHistoryDetailActivity view to the activity's onViewClicked,
 * passing the tapped view so the activity can tell which control fired.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CallHistoryDetailClickListener extends DebouncingOnClickListener {

    final CallHistoryDetailActivity_ViewBinding binding;
    final CallHistoryDetailActivity activity;

    CallHistoryDetailClickListener(CallHistoryDetailActivity_ViewBinding binding, CallHistoryDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
