/*
 * PayTask that repeats purchase handling from values held by a TextChatPaySubscriber: execute
 * shows the loading state, then calls acknowledgePurchase4 on the subscriber's presenter with the
 * purchase, order id, item id and user id.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.app.pay.PayTask;
import com.dorrovio.lite.main.mvp.contract.TextChatContract;

class TextChatPayFailureTask implements PayTask {
    final TextChatPaySubscriber params;
    TextChatPayFailureTask(TextChatPaySubscriber p) {
        this.params = p;
    }

    @Override
    public void execute() {
        ((TextChatContract.View)params.presenter.mRootView).showLoading(1);
        params.presenter.acknowledgePurchase4(params.purchase, params.orderId, params.itemId, params.userId);
    }
}
