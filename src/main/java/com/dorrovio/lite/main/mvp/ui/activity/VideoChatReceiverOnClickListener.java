/*
 * Click listener for VideoChatReceiverActivity's bound views that passes each click to
 * activity.onViewClicked; DebouncingOnClickListener calls doClick only while enabled, ignoring
 * clicks until its re-enable runs.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoChatReceiverOnClickListener extends DebouncingOnClickListener {
    final VideoChatReceiverActivity_ViewBinding binding;
    final VideoChatReceiverActivity activity;

    VideoChatReceiverOnClickListener(VideoChatReceiverActivity_ViewBinding binding, VideoChatReceiverActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
