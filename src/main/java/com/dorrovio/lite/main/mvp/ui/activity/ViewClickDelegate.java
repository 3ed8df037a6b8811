/*
 * Click listener that passes each click, after ButterKnife's debouncing, to
 * VideoChatReceiverActivity.onViewClicked with the clicked view, so repeat taps within one frame
 * are dropped.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewClickDelegate extends DebouncingOnClickListener {
  final VideoChatReceiverActivity_ViewBinding binding;

  final VideoChatReceiverActivity activity;

  ViewClickDelegate(VideoChatReceiverActivity_ViewBinding binding, VideoChatReceiverActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
