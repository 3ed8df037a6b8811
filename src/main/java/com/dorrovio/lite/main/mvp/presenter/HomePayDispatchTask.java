/*
 * A pay task for retrying a home purchase: it shows loading, then calls acknowledgePurchase3 with
 * payExtra, payType and eventSource, read from the subscriber when execute runs.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.app.pay.PayTask;
import com.dorrovio.lite.main.mvp.contract.HomeContract;

class HomePayDispatchTask implements PayTask {
    final HomePayConsumeSubscriber owner;

    HomePayDispatchTask(HomePayConsumeSubscriber owner) {
        this.owner = owner;
    }

    @Override
    public void execute() {
        ((HomeContract.View) owner.presenter.mRootView).showLoading();
        owner.presenter.acknowledgePurchase3(owner.payExtra, owner.payType, owner.eventSource);
    }
}
