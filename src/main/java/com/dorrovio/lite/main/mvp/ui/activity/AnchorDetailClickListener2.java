/*
 * Forwards each debounced click on an AnchorDetailActivity view to the activity's onViewClicked,
 * passing the tapped view unchanged.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnchorDetailChatClickListener extends DebouncingOnClickListener {

    final AnchorDetailActivity_ViewBinding binding;
    final AnchorDetailActivity activity;

    AnchorDetailChatClickListener(AnchorDetailActivity_ViewBinding binding, AnchorDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // By the time doClick runs, the base class has already dropped rapid repeat clicks, so
        // each accepted tap reaches the activity once.
        activity.onViewClicked(view);
    }
}
