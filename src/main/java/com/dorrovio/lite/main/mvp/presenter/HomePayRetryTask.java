/*
 * Retry action built from a HomePayConsumeSubscriber: it shows loading, then repeats
 * acknowledgePurchase3 with the payExtra, payType and eventSource that subscriber holds.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.app.pay.PayTask;
import com.dorrovio.lite.main.mvp.contract.HomeContract;

class HomePayRetryTask implements PayTask {
    final HomePayConsumeSubscriber parent;

    HomePayRetryTask(HomePayConsumeSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public void execute() {
        ((HomeContract.View) parent.presenter.mRootView).showLoading();
        parent.presenter.acknowledgePurchase3(parent.payExtra, parent.payType, parent.eventSource);
    }
}
