package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.app.pay.PayTask;

/**
 * Retry task that repeats the pay update with the purchase and token kept by its holder.
 */
class PayUpdateTask3 implements PayTask {
    final VideoChatConsumeListener holder;

    PayUpdateTask3(VideoChatConsumeListener holder) {
        this.holder = holder;
    }

    @Override
    public void execute() {
        holder.presenter.onPayUpdate(holder.purchase, holder.purchaseToken);
    }
}
