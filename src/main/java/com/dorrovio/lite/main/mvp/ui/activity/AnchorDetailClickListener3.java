/*
 * Debounced click handler for an AnchorDetailActivity view; it keeps the view binding and the
 * activity and hands each accepted click, with its view, to the activity's onViewClicked.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnchorDetailFollowClickListener extends DebouncingOnClickListener {

    final AnchorDetailActivity_ViewBinding binding;
    final AnchorDetailActivity activity;

    AnchorDetailFollowClickListener(AnchorDetailActivity_ViewBinding binding, AnchorDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
