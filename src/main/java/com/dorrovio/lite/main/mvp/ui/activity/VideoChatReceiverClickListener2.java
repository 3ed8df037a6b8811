package com.dorrovio.lite.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that passes bound view clicks to
 * VideoChatReceiverActivity.onViewClicked. The binding is stored but not used here.
 */
class VideoChatReceiverClickListener2 extends DebouncingOnClickListener {
  final VideoChatReceiverActivity activity;
  final VideoChatReceiverActivity_ViewBinding binding;


  VideoChatReceiverClickListener2(VideoChatReceiverActivity_ViewBinding binding, VideoChatReceiverActivity activity) {
    this.activity = activity;
    this.binding = binding;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
