/*
 * SingleOnSubscribe that starts an in-app ("inapp") SKU details query through the BillingManager
 * holder's instance when the Single is subscribed. The result comes back later through
 * SkuDetailsListener, which completes the emitter. Each subscription starts its own query.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.android.billingclient.api.SkuDetails;
import com.dorrovio.lite.main.app.pay.BillingManager;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

class SkuDetailsQuery implements SingleOnSubscribe<List<SkuDetails>> {
    final List skus;
    final SkuListToSingleFunction parent;

    SkuDetailsQuery( SkuListToSingleFunction parent, List skus ) {
        this.parent = parent;
        this.skus = skus;
    }

    @Override
    public void subscribe( SingleEmitter<List<SkuDetails>> emitter ) throws Exception {
        // The call only starts the query. The emitter is completed when the billing library calls
        // SkuDetailsListener.
        BillingManager.PayRecordHolder.getInstance().querySkuDetails( skus, "inapp", new SkuDetailsListener( this, emitter ) );
    }
}
