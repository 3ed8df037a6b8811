/*
 * A pay task that calls the presenter's onPayUpdate with the purchase and purchaseToken of the
 * VideoChatConsumeListener it wraps. It reads them when execute runs.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.app.pay.PayTask;

class VideoChatPayUpdateTask implements PayTask {
    final VideoChatConsumeListener holder;

    VideoChatPayUpdateTask(VideoChatConsumeListener holder) {
        this.holder = holder;
    }

    @Override
    public void execute() {
        holder.presenter.onPayUpdate(holder.purchase, holder.purchaseToken);
    }
}
