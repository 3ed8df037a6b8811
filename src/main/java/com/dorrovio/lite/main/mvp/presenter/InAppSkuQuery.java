/*
 * Wraps the billing SKU-details lookup in an RxJava Single. On each subscription it asks
 * BillingManager's PayRecordHolder for "inapp" details of the given IDs and lets
 * SkuDetailsForwarder emit the answer.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.android.billingclient.api.SkuDetails;
import com.dorrovio.lite.main.app.pay.BillingManager;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

class InAppSkuQuery implements SingleOnSubscribe<List<SkuDetails>> {
    final SkuQueryMapper owner;
    final List skus;

    InAppSkuQuery(SkuQueryMapper owner, List skus) {
        this.owner = owner;
        this.skus = skus;
    }

    @Override
    public void subscribe(SingleEmitter<List<SkuDetails>> emitter) throws Exception {
        BillingManager.PayRecordHolder.getInstance().querySkuDetails(skus, "inapp", new SkuDetailsForwarder(this, emitter));
    }
}
