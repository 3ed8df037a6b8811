/*
 * A PayTask whose execute repeats acknowledgePurchase2 with the purchase, token, order id and item
 * id held by the GetCoinsSubscriber it wraps.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.app.pay.PayTask;

class GetCoinsPayTask implements PayTask {
    final GetCoinsSubscriber subscriber;

    GetCoinsPayTask(GetCoinsSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void execute() {
        subscriber.presenter.acknowledgePurchase2(subscriber.purchase, subscriber.token, subscriber.orderId, subscriber.itemId);
    }
}
