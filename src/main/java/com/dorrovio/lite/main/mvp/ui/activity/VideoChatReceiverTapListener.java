/*
 * Another debounced forwarder for the video chat receiver screen: each accepted click goes to
 * VideoChatReceiverActivity.onViewClicked with the tapped view.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoChatReceiverTapListener extends DebouncingOnClickListener {
    final VideoChatReceiverActivity_ViewBinding binding;
    final VideoChatReceiverActivity activity;

    VideoChatReceiverTapListener(VideoChatReceiverActivity_ViewBinding binding, VideoChatReceiverActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity decides what to do from the view's id; this listener adds only the
        // debouncing.
        activity.onViewClicked(view);
    }
}
