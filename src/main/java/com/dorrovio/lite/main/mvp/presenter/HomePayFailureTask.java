/*
 * Retry action for a failed acknowledge: it shows loading again, then restarts the presenter's
 * onPayUpdate with the purchase and token kept by HomeAcknowledgeListener.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.app.pay.PayTask;
import com.dorrovio.lite.main.mvp.contract.HomeContract;

class HomePayFailureTask implements PayTask {
    final HomeAcknowledgeListener parent;

    HomePayFailureTask(HomeAcknowledgeListener parent) {
        this.parent = parent;
    }

    @Override
    public void execute() {
        ((HomeContract.View) parent.presenter.mRootView).showLoading();
        parent.presenter.onPayUpdate(parent.purchase, parent.token);
    }
}
