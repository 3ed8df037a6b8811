/*
 * Turns the billing library's callback into a result on a SingleEmitter. Response code 0 (OK)
 * emits the returned list, and any other code emits an empty list. Because both branches call
 * onSuccess, the Single never fails from this path.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.List;

class SkuDetailsListener implements SkuDetailsResponseListener {
    final SkuDetailsQuery parent;
    final SingleEmitter emitter;

    SkuDetailsListener( SkuDetailsQuery parent, SingleEmitter emitter ) {
        this.parent = parent;
        this.emitter = emitter;
    }

    @Override
    public void onSkuDetailsResponse( BillingResult billingResult, List<SkuDetails> skuDetailsList ) {
        if ( billingResult.getResponseCode() == 0 ) {
            emitter.onSuccess( skuDetailsList );
        } else {
            // After a failed query, callers receive the same empty list as a query that found no
            // products.
            emitter.onSuccess( new ArrayList<>() );
        }
    }
}
