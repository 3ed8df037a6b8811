/*
 * Starts an in-app SKU details query for the stored ids each time its Single is subscribed, and
 * hands the emitter to GetCoinsSkuDetailsListener.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.android.billingclient.api.SkuDetails;
import com.dorrovio.lite.main.app.pay.BillingManager;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

class GetCoinsSkuSubscriber implements SingleOnSubscribe<List<SkuDetails>> {

    final GetCoinsSkuFunction owner;
    final List skus;

    GetCoinsSkuSubscriber(GetCoinsSkuFunction owner, List skus) {
        this.owner = owner;
        this.skus = skus;
    }

    @Override
    public void subscribe(SingleEmitter<List<SkuDetails>> emitter) throws Exception {
        // Only the listener ends the Single; subscribe returns before the billing result arrives.
        BillingManager.PayRecordHolder.getInstance().querySkuDetails(skus, "inapp", new GetCoinsSkuDetailsListener(this, emitter));
    }
}
