/*
 * Debounced forwarder that passes clicks on an AnchorDetailActivity view to the activity's
 * onViewClicked, giving it the tapped view so the activity can decide what to do.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnchorDetailViewClickListener extends DebouncingOnClickListener {

    final AnchorDetailActivity_ViewBinding binding;
    final AnchorDetailActivity activity;

    AnchorDetailViewClickListener(AnchorDetailActivity_ViewBinding binding, AnchorDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
