/*
 * When executed, shows the presenter's loading view, then passes the purchase and token stored in
 * its HomeConsumeListener to onPayUpdate.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.app.pay.PayTask;

class HomePayTask implements PayTask {
    final HomeConsumeListener request;
    HomePayTask(HomeConsumeListener r) { request = r; }
    @Override
    public void execute() {
        request.presenter.mRootView.showLoading();
        request.presenter.onPayUpdate(request.purchase, request.token);
    }
}
