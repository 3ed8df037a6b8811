package com.dorrovio.lite.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to AnchorDetailActivity; rapid double taps are collapsed into one
 * onViewClicked call.
 */
class AnchorDetailClickListener1 extends DebouncingOnClickListener {

    final AnchorDetailActivity_ViewBinding binding;
    final AnchorDetailActivity activity;

    AnchorDetailClickListener1(AnchorDetailActivity_ViewBinding binding, AnchorDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed through unchanged so the activity can switch on its id.
        activity.onViewClicked(view);
    }
}
