/*
 * Forwards clicks on bound views of the video chat receiver screen to
 * VideoChatReceiverActivity.onViewClicked. The ButterKnife debouncing base class merges rapid
 * repeated taps into one doClick.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoChatReceiverClickListener extends DebouncingOnClickListener {
    final VideoChatReceiverActivity_ViewBinding binding;
    final VideoChatReceiverActivity activity;

    VideoChatReceiverClickListener(VideoChatReceiverActivity_ViewBinding binding, VideoChatReceiverActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through unchanged, so the activity can switch on its id.
        activity.onViewClicked(view);
    }
}
