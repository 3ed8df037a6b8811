/*
 * Bridges the billing library's SKU details callback into a waiting Single emitter, so the
 * callback-based query can run inside an Rx chain.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.List;

class GetCoinsSkuDetailsListener implements SkuDetailsResponseListener {

    final SingleEmitter emitter;
    final GetCoinsSkuSubscriber source;

    GetCoinsSkuDetailsListener(GetCoinsSkuSubscriber source, SingleEmitter emitter) {
        this.source = source;
        this.emitter = emitter;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetailsList) {
        // Response code 0 is the billing library's OK code; any other code still emits success,
        // but with an empty list, so this listener never fails the Single.
        if (result.getResponseCode() == 0) {
            emitter.onSuccess(skuDetailsList);
        } else {
            emitter.onSuccess(new ArrayList<SkuDetails>());
        }
    }
}
