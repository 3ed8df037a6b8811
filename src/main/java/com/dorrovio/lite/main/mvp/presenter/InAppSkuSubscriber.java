/*
 * Runs the in-app SKU details query for the stored ids when its Single is subscribed, and hands
 * the emitter to UnlockAlbumsSkuDetailsListener.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.android.billingclient.api.SkuDetails;
import com.dorrovio.lite.main.app.pay.BillingManager;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

class InAppSkuSubscriber implements SingleOnSubscribe<List<SkuDetails>> {

    final SkuDetailsFunction function;
    final List skus;

    InAppSkuSubscriber(SkuDetailsFunction function, List skus) {
        this.function = function;
        this.skus = skus;
    }

    @Override
    public void subscribe(SingleEmitter<List<SkuDetails>> emitter) throws Exception {
        // The product type is always in-app, and the id list is passed to the query unchanged.
        BillingManager.PayRecordHolder.getInstance().querySkuDetails(skus, "inapp", new UnlockAlbumsSkuDetailsListener(this, emitter));
    }
}
