/*
 * Retry action holding a TextChatPurchaseListener: execute passes that listener's purchase and
 * orderId to the presenter's onPayUpdate.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.app.pay.PayTask;

class VideoCallPayTask implements PayTask {
  final TextChatPurchaseListener listener;

  VideoCallPayTask(TextChatPurchaseListener listener) {this.listener = listener;}

  @Override
  public void execute() {
    this.listener.presenter.onPayUpdate(listener.purchase, listener.orderId);
  }
}
