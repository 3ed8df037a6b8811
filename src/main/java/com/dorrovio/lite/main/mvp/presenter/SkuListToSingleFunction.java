/*
 * flatMap function that wraps a list of SKU ids in a Single of their details. Single.create defers
 * the work, so no billing query starts until the returned Single is subscribed.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.android.billingclient.api.SkuDetails;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

class SkuListToSingleFunction implements Function<List<String>, SingleSource<List<SkuDetails>>> {
    final VideoChatProductsSubscriber presenter;

    SkuListToSingleFunction( VideoChatProductsSubscriber presenter ) {
        this.presenter = presenter;
    }

    @Override
    public SingleSource<List<SkuDetails>> apply( List<String> skuIds ) throws Exception {
        return Single.create( new SkuDetailsQuery( this, skuIds ) );
    }
}
