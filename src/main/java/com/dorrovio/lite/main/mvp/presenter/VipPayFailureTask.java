/*
 * Retry action offered when the VIP consume reply has a bad code: it shows loading and repeats
 * handlePurchase with the values kept by VipConsumeSubscriber.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.app.pay.PayTask;
import com.dorrovio.lite.main.mvp.contract.VIPContract;

class VipPayFailureTask implements PayTask {
    final VipConsumeSubscriber parent;

    VipPayFailureTask(VipConsumeSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public void execute() {
        ((VIPContract.View) parent.presenter.mRootView).showLoading();
        parent.presenter.handlePurchase(parent.purchase, parent.purchaseToken, parent.orderId, parent.productId);
    }
}
