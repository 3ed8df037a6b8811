/*
 * Retry action for a failed purchase report on the video-call receiver screen: it shows loading
 * and calls handlePurchase again with the purchase, order ID, item ID and user ID saved in the
 * subscriber that failed.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.app.pay.PayTask;
import com.dorrovio.lite.main.mvp.contract.VideoChatReceiverContract;

class VideoChatReceiverPayRetryTask implements PayTask {
    final VideoChatReceiverPaySubscriber subscriber;

    VideoChatReceiverPayRetryTask(VideoChatReceiverPaySubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void execute() {
        ((VideoChatReceiverContract.View) subscriber.presenter.mRootView).showLoading();
        subscriber.presenter.handlePurchase(subscriber.purchase, subscriber.orderId, subscriber.itemId, subscriber.userId);//重试
    }

}
