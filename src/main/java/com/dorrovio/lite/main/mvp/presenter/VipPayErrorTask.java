/*
 * Retry action offered after the VIP consume request errors: it shows loading, then calls
 * handlePurchase again with the purchase, token, order ID and product ID stored on
 * VipConsumeSubscriber.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.app.pay.PayTask;
import com.dorrovio.lite.main.mvp.contract.VIPContract;

class VipPayErrorTask implements PayTask {
    final VipConsumeSubscriber parent;

    VipPayErrorTask(VipConsumeSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public void execute() {
        ((VIPContract.View) parent.presenter.mRootView).showLoading();
        parent.presenter.handlePurchase(parent.purchase, parent.purchaseToken, parent.orderId, parent.productId);
    }
}
