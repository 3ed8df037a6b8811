/*
 * Debounced click listener for the video chat receiver screen. Each click is forwarded to
 * VideoChatReceiverActivity.onViewClicked, which picks the action by view id.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReceiverClickListener extends DebouncingOnClickListener {
    final VideoChatReceiverActivity_ViewBinding binding;
    final VideoChatReceiverActivity activity;

    ReceiverClickListener(VideoChatReceiverActivity_ViewBinding binding, VideoChatReceiverActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
