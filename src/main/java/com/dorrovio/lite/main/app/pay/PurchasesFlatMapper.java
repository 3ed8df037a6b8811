/*
 * Spreads each list of purchase history records into an Observable that emits them one at a time,
 * in list order.
 */
package com.dorrovio.lite.main.app.pay;

import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Turns each history list into its records, one by one.
 */
final class PurchasesFlatMapper implements Function<List<PurchaseHistoryRecord>, ObservableSource<PurchaseHistoryRecord>> {

    /**
     * Stateless, so one shared instance serves every use.
     */
    static final PurchasesFlatMapper INSTANCE = new PurchasesFlatMapper();

    private PurchasesFlatMapper() {
    }

    @Override
    public ObservableSource<PurchaseHistoryRecord> apply(List<PurchaseHistoryRecord> records) {
        return Observable.fromIterable(records);
    }
}
