/*
 * Retry action for a payment: execute passes the listener's purchase and orderId to the listener's
 * presenter through onPayUpdate.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.app.pay.PayTask;

class ReceiverPayTask implements PayTask {
  final VideoChatReceiverPurchaseListener listener;

  ReceiverPayTask(VideoChatReceiverPurchaseListener listener) {this.listener = listener;}

  @Override
  public void execute() {
    this.listener.presenter.onPayUpdate(listener.purchase, listener.orderId);
  }
}
