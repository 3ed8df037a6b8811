/*
 * Hands debounced clicks on to VideoChatReceiverActivity.onViewClicked with the clicked view. The
 * stored binding is kept but not read by doClick.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoChatReceiverUnboundClickListener extends DebouncingOnClickListener {
  final VideoChatReceiverActivity activity;
  final VideoChatReceiverActivity_ViewBinding binding;


  VideoChatReceiverUnboundClickListener(VideoChatReceiverActivity_ViewBinding binding, VideoChatReceiverActivity activity) {
    this.activity = activity;
    this.binding = binding;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
