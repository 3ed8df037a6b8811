package com.dorrovio.lite.main.app.pay;

import com.android.billingclient.api.PurchaseHistoryRecord;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/**
 * Hands each history record to the pay listener, which sends orders the server has not credited yet.
 */
final class PurchasesObserver implements Observer<PurchaseHistoryRecord> {

    final QueryPurchasesTask task;

    PurchasesObserver(QueryPurchasesTask task) {
        this.task = task;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(PurchaseHistoryRecord record) {
        // Each record goes to the listener set at that moment; with none set, it is dropped.
        task.owner.dispatchHistory(record);
    }

    @Override
    public void onError(Throwable e) {
        // Only logged; the history is not queried again.
        Timber.e(e, "query purchase history");
    }

    @Override
    public void onComplete() {
    }
}
