package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.app.pay.PayTask;

/**
 * Pay task that replays a pay update on the listener's presenter, passing its token field (which
 * holds the product type) as the category argument.
 */
class GetCoinsPayUpdateTask implements PayTask {
    final GetCoinsConsumeListener consumeListener;

    GetCoinsPayUpdateTask(GetCoinsConsumeListener consumeListener) {
        this.consumeListener = consumeListener;
    }

    @Override
    public void execute() {
        // The listener's fields are read when execute runs, not when the task is created.
        consumeListener.presenter.onPayUpdate(consumeListener.purchase, consumeListener.token);
    }
}
