/*
 * Replaces a list of product ids with a deferred Single that queries their in-app SKU details, for
 * use in the flatMap-style steps of the coins flow.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.android.billingclient.api.SkuDetails;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

class GetCoinsSkuFunction implements Function<List<String>, SingleSource<List<SkuDetails>>> {

    final GetCoinsProductsSubscriber owner;

    GetCoinsSkuFunction(GetCoinsProductsSubscriber owner) {
        this.owner = owner;
    }

    @Override
    public SingleSource<List<SkuDetails>> apply(List<String> productIdList) throws Exception {
        // Nothing is queried until the returned Single is subscribed, and each call builds its own
        // query.
        return Single.create(new GetCoinsSkuSubscriber(this, productIdList));
    }
}
