/* Stand-in for Google Play Billing 2.x (com.android.billingclient.api): written from the app's callers. */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The client of the billing service. The service behind it is {@link FakeBilling}: it connects, prices
 * products, and answers every purchase flow as unpaid (USER_CANCELED) unless a test set a purchase.
 * Asynchronous answers arrive on the main thread, as with the real library.
 */
public class BillingClient {

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    private static final int DISCONNECTED = 0, CONNECTED = 1, CLOSED = 2;

    private final Context context;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile int state = DISCONNECTED;

    BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.purchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) { return new Builder(context); }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchasesEnabled;

        private Builder(Context context) { this.context = context; }

        public Builder setListener(PurchasesUpdatedListener listener) { this.listener = listener; return this; }

        public Builder enablePendingPurchases() { this.pendingPurchasesEnabled = true; return this; }

        public BillingClient build() {
            if (context == null) throw new IllegalArgumentException("Please provide a valid Context.");
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            if (!pendingPurchasesEnabled) throw new IllegalArgumentException("Support for pending purchases must be enabled.");
            return new BillingClient(context, listener);
        }
    }

    public boolean isReady() { return state == CONNECTED; }

    /**
     * Connects at once with no service to bind: the result is OK unless endConnection ran first,
     * and onBillingServiceDisconnected is never called in this stub, unlike Play Billing, which
     * binds to the Play Store service and reports a lost connection through that callback.
     */
    public void startConnection(final BillingClientStateListener listener) {
        final BillingResult result;
        if (state == CLOSED) {
            result = BillingResult.of(BillingResponseCode.DEVELOPER_ERROR, "Client was already closed and can't be reused.");
        } else {
            state = CONNECTED;
            result = BillingResult.of(BillingResponseCode.OK, "");
        }
        mainHandler.post(() -> listener.onBillingSetupFinished(result));
    }

    public void endConnection() { state = CLOSED; }

    /** Shows the (stand-in) purchase screen; its outcome goes to the PurchasesUpdatedListener. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) return disconnected();
        if (params == null || params.getSkuDetails() == null) {
            return BillingResult.of(BillingResponseCode.DEVELOPER_ERROR, "SKU details can't be null.");
        }
        // No purchase screen is shown and the activity is ignored. FakeBilling decides the
        // outcome, which is USER_CANCELED unless a test set a paid purchase. Play Billing instead
        // opens its own purchase UI over the activity.
        final List<Purchase> bought = new ArrayList<>();
        int code = FakeBilling.launch(context.getPackageName(), params.getSkuDetails(), bought);
        final BillingResult outcome = BillingResult.of(code, code == BillingResponseCode.USER_CANCELED ? "User canceled." : "");
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(outcome, bought.isEmpty() ? null : bought));
        return BillingResult.of(BillingResponseCode.OK, "");
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        if (!isReady()) {
            post(() -> listener.onSkuDetailsResponse(disconnected(), null));
            return;
        }
        final List<SkuDetails> details = new ArrayList<>();
        if (params.getSkusList() != null) {
            for (String sku : params.getSkusList()) {
                SkuDetails sold = FakeBilling.skuDetails(sku, params.getSkuType());
                if (sold != null) details.add(sold);
            }
        }
        post(() -> listener.onSkuDetailsResponse(BillingResult.of(BillingResponseCode.OK, ""), details));
    }

    public void consumeAsync(ConsumeParams params, final ConsumeResponseListener listener) {
        final String token = params.getPurchaseToken();
        final BillingResult result = isReady() ? BillingResult.of(FakeBilling.consume(token, params.getDeveloperPayload()), "") : disconnected();
        post(() -> listener.onConsumeResponse(result, token));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener listener) {
        final BillingResult result = isReady() ? BillingResult.of(FakeBilling.acknowledge(params.getPurchaseToken(), params.getDeveloperPayload()), "") : disconnected();
        post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    /** The purchases owned now: paid, not consumed. */
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!isReady()) return new Purchase.PurchasesResult(disconnected(), null);
        return new Purchase.PurchasesResult(BillingResult.of(BillingResponseCode.OK, ""), FakeBilling.owned(skuType));
    }

    public void queryPurchaseHistoryAsync(String skuType, final PurchaseHistoryResponseListener listener) {
        final BillingResult result = isReady() ? BillingResult.of(BillingResponseCode.OK, "") : disconnected();
        final List<PurchaseHistoryRecord> records = isReady() ? FakeBilling.history(skuType) : null;
        post(() -> listener.onPurchaseHistoryResponse(result, records));
    }

    private void post(Runnable runnable) { mainHandler.post(runnable); }

    private static BillingResult disconnected() {
        return BillingResult.of(BillingResponseCode.SERVICE_DISCONNECTED, "Client is not ready.");
    }
}
