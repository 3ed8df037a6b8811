package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.app.pay.PayTask;
import com.dorrovio.lite.main.mvp.contract.UnlockAlbumsContract;

/**
 * This retry task runs after the server request failed with an error. It shows loading and then
 * resends the acknowledge request with the same purchase data.
 */
class UnlockAlbumsPayErrorTask implements PayTask {
    final UnlockAlbumsSubscriber subscriber;

    /**
     * Keeps the subscriber, whose fields are read only when execute runs.
     */
    UnlockAlbumsPayErrorTask(UnlockAlbumsSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void execute() {
        ((UnlockAlbumsContract.View) subscriber.presenter.mRootView).showLoading();
        // The subscriber's token goes into the second argument, in the order that
        // acknowledgePurchase4 expects.
        subscriber.presenter.acknowledgePurchase4(subscriber.purchase, subscriber.token, subscriber.orderId, subscriber.videoId);
    }
}
