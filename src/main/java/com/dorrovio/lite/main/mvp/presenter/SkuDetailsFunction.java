/*
 * Wraps a list of product ids in a Single that queries their in-app SKU details through
 * InAppSkuSubscriber once subscribed, within the unlock albums product chain.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.android.billingclient.api.SkuDetails;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

class SkuDetailsFunction implements Function<List<String>, SingleSource<List<SkuDetails>>> {

    final UnlockAlbumsProductsSubscriber owner;

    SkuDetailsFunction(UnlockAlbumsProductsSubscriber owner) {
        this.owner = owner;
    }

    @Override
    public SingleSource<List<SkuDetails>> apply(List<String> productIdList) throws Exception {
        // A new subscriber is made on each call, so each id list gets its own query.
        return Single.create(new InAppSkuSubscriber(this, productIdList));
    }
}
