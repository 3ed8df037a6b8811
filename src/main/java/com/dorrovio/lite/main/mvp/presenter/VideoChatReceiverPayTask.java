/*
 * PayTask that repeats purchase handling for the video chat receiver: execute shows the view's
 * loading state, then calls handlePurchase on the presenter held by the
 * VideoChatReceiverPaySubscriber, passing that subscriber's purchase, order id, item id and user
 * id.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.app.pay.PayTask;
import com.dorrovio.lite.main.mvp.contract.VideoChatReceiverContract;

class VideoChatReceiverPayTask implements PayTask {
    final VideoChatReceiverPaySubscriber params;

    VideoChatReceiverPayTask(VideoChatReceiverPaySubscriber p) {
        this.params = p;
    }

    @Override
    public void execute() {
        ((VideoChatReceiverContract.View)params.presenter.mRootView).showLoading();
        params.presenter.handlePurchase(params.purchase, params.orderId, params.itemId, params.userId);
    }
}
