/*
 * Retry action created on a failed consume: execute calls the presenter's onPayUpdate with the
 * purchase and purchaseToken held by its TextChatConsumeListener.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.app.pay.PayTask;

class TextChatPayTask implements PayTask {
  final TextChatConsumeListener listener;

  TextChatPayTask(TextChatConsumeListener listener) {this.listener = listener;}

  @Override
  public void execute() {
    this.listener.presenter.onPayUpdate(this.listener.purchase, this.listener.purchaseToken);
  }
}
