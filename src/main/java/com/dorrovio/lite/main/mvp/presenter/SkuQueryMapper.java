/*
 * For each list of product IDs, returns a Single that runs an in-app SKU-details query through
 * InAppSkuQuery. The query starts only when that Single is subscribed to, not when apply() runs.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.android.billingclient.api.SkuDetails;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

class SkuQueryMapper implements Function<List<String>, SingleSource<List<SkuDetails>>> {
    final TextChatProductsSubscriber owner;

    SkuQueryMapper(TextChatProductsSubscriber owner) {
        this.owner = owner;
    }

    @Override
    public SingleSource<List<SkuDetails>> apply(List<String> products) throws Exception {
        return Single.create(new InAppSkuQuery(this, products));
    }
}
