/*
 * Asks the billing client for both history types at once and emits each successful list; a counter
 * completes the stream once both answers are in.
 */
package com.dorrovio.lite.main.app.pay;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Emits the purchase history of in-app products and of subscriptions (one list each), then completes.
 */
final class PurchasesOnSubscribe implements ObservableOnSubscribe<List<PurchaseHistoryRecord>> {

    private static final String[] SKU_TYPES = {BillingClient.SkuType.INAPP, BillingClient.SkuType.SUBS};

    final QueryPurchasesTask task;

    PurchasesOnSubscribe(QueryPurchasesTask task) {
        this.task = task;
    }

    @Override
    public void subscribe(ObservableEmitter<List<PurchaseHistoryRecord>> emitter) {
        BillingClient client = BillingManager.getBillingClient(task.owner);
        // With no client yet, the stream completes empty instead of waiting.
        if (client == null) {
            emitter.onComplete();
            return;
        }
        // Shared by both callbacks; incrementAndGet gives each answer a distinct count, whatever
        // thread it arrives on.
        AtomicInteger answered = new AtomicInteger();
        for (String skuType : SKU_TYPES) {
            client.queryPurchaseHistoryAsync(skuType, (billingResult, records) -> {
                // A failed or null answer emits nothing but still counts below, so one failure
                // cannot stop completion.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && records != null) {
                    emitter.onNext(records);
                }
                if (answered.incrementAndGet() == SKU_TYPES.length) {
                    emitter.onComplete();
                }
            });
        }
    }
}
