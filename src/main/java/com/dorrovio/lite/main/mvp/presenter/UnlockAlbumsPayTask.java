package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.app.pay.PayTask;

/**
 * Pay task that shows the loading indicator and then resends the stored purchase data through
 * acknowledgePurchase4.
 */
class UnlockAlbumsPayTask implements PayTask {
    final UnlockAlbumsSubscriber subscriber;

    UnlockAlbumsPayTask(UnlockAlbumsSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void execute() {
        subscriber.presenter.mRootView.showLoading();
        // The arguments go in as tranId=token, sign=orderId and category=videoId.
        subscriber.presenter.acknowledgePurchase4(subscriber.purchase, subscriber.token, subscriber.orderId, subscriber.videoId);
    }
}
