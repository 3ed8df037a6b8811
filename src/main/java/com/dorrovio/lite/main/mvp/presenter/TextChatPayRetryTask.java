/*
 * Retry action for a failed text-chat purchase report: it shows the loading view with argument 1
 * and calls acknowledgePurchase4 again with the purchase, order ID, item ID and user ID saved in
 * the subscriber.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.app.pay.PayTask;
import com.dorrovio.lite.main.mvp.contract.TextChatContract;

class TextChatPayRetryTask implements PayTask{
    final TextChatPaySubscriber subscriber;

    TextChatPayRetryTask(TextChatPaySubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void execute() {
        ((TextChatContract.View)subscriber.presenter.mRootView).showLoading(1);
        subscriber.presenter.acknowledgePurchase4(subscriber.purchase,subscriber.orderId, subscriber.itemId, subscriber.userId);//重试
    }

}
