/*
 * Turns a Play Billing SKU details callback into an RxJava Single, emitting the received list when
 * the response code is OK.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.List;

class UnlockAlbumsSkuDetailsListener implements SkuDetailsResponseListener {
    final InAppSkuSubscriber presenter;
    final SingleEmitter emitter;

    UnlockAlbumsSkuDetailsListener(InAppSkuSubscriber presenter, SingleEmitter emitter) {
        this.presenter = presenter;
        this.emitter = emitter;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        // Process the result.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            emitter.onSuccess(skuDetailsList);
        } else {
            // Any non-OK code still completes successfully, with an empty list. This step never
            // signals an error, so subscribers must read an empty list as "no prices available".
            emitter.onSuccess(new ArrayList<>());
        }
    }
}
