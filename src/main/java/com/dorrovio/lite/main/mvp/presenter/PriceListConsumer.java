/*
 * Forwards each SkuDetails list to the view's upatePrice through the presenter held by its
 * TextChatProductsSubscriber, and drops the list when that view is null.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.android.billingclient.api.SkuDetails;

import io.reactivex.functions.Consumer;

import java.util.List;

class PriceListConsumer implements Consumer<List<SkuDetails>> {
    final TextChatProductsSubscriber host;
    PriceListConsumer(TextChatProductsSubscriber t) { host = t; }

    @Override
    public void accept(List<SkuDetails> list) throws Exception {
        if (host.presenter.mRootView != null) {
            host.presenter.mRootView.upatePrice(list);
        }
    }
}
