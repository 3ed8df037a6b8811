/*
 * Sends an accepted click on an AnchorDetailActivity view to the activity's onViewClicked, with
 * the tapped view as the only argument.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnchorDetailVideoChatClickListener extends DebouncingOnClickListener {

    final AnchorDetailActivity_ViewBinding binding;
    final AnchorDetailActivity activity;

    AnchorDetailVideoChatClickListener(AnchorDetailActivity_ViewBinding binding, AnchorDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Same target as the other AnchorDetailActivity listeners; only the view passed in tells
        // them apart.
        activity.onViewClicked(view);
    }
}
