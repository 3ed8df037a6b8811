/*
 * Debounced click forwarder for UnlockAlbumsActivity: each accepted tap reaches the activity's
 * onViewClicked with the tapped view as the only argument.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UnlockAlbumsUnlockClickListener extends DebouncingOnClickListener {

    final UnlockAlbumsActivity_ViewBinding binding;
    final UnlockAlbumsActivity activity;

    UnlockAlbumsUnlockClickListener(UnlockAlbumsActivity_ViewBinding binding, UnlockAlbumsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
