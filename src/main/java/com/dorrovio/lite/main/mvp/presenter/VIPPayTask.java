/*
 * Created when a consume fails; when executed, it resends the purchase and token stored in its
 * VIPConsumeListener to VIPPresenter.onPayUpdate.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.app.pay.PayTask;

class VIPPayTask implements PayTask {
    final VIPConsumeListener request;
    VIPPayTask(VIPConsumeListener r) { request = r; }

    @Override
    public void execute() {
        request.presenter.onPayUpdate(request.purchase, request.token);
    }
}
