/*
 * Bridges the billing SKU-details callback into a Single emitter. The Single succeeds in both
 * cases: it carries the returned details on an OK result and an empty list otherwise. Downstream
 * code therefore gets no error from a failed query, only an empty result.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.List;

class SkuDetailsForwarder implements SkuDetailsResponseListener {
    final InAppSkuQuery owner;
    final SingleEmitter emitter;

    SkuDetailsForwarder(InAppSkuQuery owner, SingleEmitter emitter) {
        this.owner = owner;
        this.emitter = emitter;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
        // 0 is the billing library's OK response code.
        if (billingResult.getResponseCode() == 0) {
            emitter.onSuccess(list);
        } else {
            emitter.onSuccess(new ArrayList());
        }
    }
}
