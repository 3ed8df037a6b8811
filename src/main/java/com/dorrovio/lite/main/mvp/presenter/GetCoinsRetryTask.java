/*
 * A PayTask handed to the view after the request stream fails; execute calls acknowledgePurchase2
 * again with the purchase, token, order id and item id from its GetCoinsSubscriber.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.app.pay.PayTask;

class GetCoinsRetryTask implements PayTask {
    final GetCoinsSubscriber subscriber;
    GetCoinsRetryTask(GetCoinsSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void execute() {
        subscriber.presenter.acknowledgePurchase2(subscriber.purchase, subscriber.token, subscriber.orderId, subscriber.itemId);
    }
}
