/*
 * When executed, passes the purchase and token stored in its VipAcknowledgeListener to the
 * presenter's onPayUpdate, without showing loading first.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.app.pay.PayTask;

class ProductPayTask implements PayTask {
    final VipAcknowledgeListener request;

    ProductPayTask(VipAcknowledgeListener req) {
        request = req;
    }
    @Override
    public void execute() {
        request.presenter.onPayUpdate(request.purchase, request.token);
    }
}
