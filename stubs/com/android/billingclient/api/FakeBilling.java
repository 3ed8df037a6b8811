/* Stand-in for Google Play Billing 2.x (com.android.billingclient.api): written from the app's callers. */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * The billing service behind the stand-in {@link BillingClient}, one per process (not a Play Billing class).
 * Every purchase flow is answered USER_CANCELED (unpaid). The only way to a paid purchase is a test's own
 * call to {@link #setNextPurchase(String)}; app code never calls it.
 */
public final class FakeBilling {

    /** The products on sale (those of the backend seed's products), price in micros (USD); no other sku exists. */
    private static final Map<String, Long> PRICES = new HashMap<>();

    static {
        PRICES.put("com.dorrovio.lite.main_270", 4_990_000L);
        PRICES.put("com.dorrovio.lite.main_560", 9_990_000L);
        PRICES.put("com.dorrovio.lite.main_one_month", 19_990_000L);
        PRICES.put("com.dorrovio.lite.main_lifetime", 49_990_000L);
    }

    private static final class Bought {
        String sku, type, token, orderId, packageName, payload = "";
        long time;
        boolean consumed, acknowledged;

        String json() {
            try {
                return new JSONObject().put("orderId", orderId).put("packageName", packageName).put("productId", sku)
                        .put("purchaseTime", time).put("purchaseState", 0).put("purchaseToken", token).put("developerPayload", payload)
                        .put("acknowledged", acknowledged).put("autoRenewing", BillingClient.SkuType.SUBS.equals(type))
                        .toString();
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static final List<Bought> purchases = new ArrayList<>();
    private static boolean nextPaid;
    private static String nextSku;

    private FakeBilling() {}

    /** Test hook: the next purchase flow (of this sku, or of any sku when null) is answered as paid. */
    public static synchronized void setNextPurchase(String sku) {
        nextPaid = true;
        nextSku = sku;
    }

    /** Test hook: forgets every purchase and any pending paid answer. */
    public static synchronized void reset() {
        purchases.clear();
        nextPaid = false;
        nextSku = null;
    }

    /** The details of a product on sale; null for an unknown sku (unavailable). */
    static SkuDetails skuDetails(String sku, String type) {
        Long micros = PRICES.get(sku);
        if (micros == null) return null;
        String title = sku.substring(Math.max(sku.lastIndexOf('.'), sku.lastIndexOf('_')) + 1);
        try {
            // Prices are always in US dollars, whatever the user's locale, unlike Play, which
            // prices in the buyer's currency.
            return new SkuDetails(new JSONObject().put("productId", sku)
                    .put("type", type == null ? BillingClient.SkuType.INAPP : type)
                    .put("price", String.format(Locale.US, "$%.2f", micros / 1_000_000d))
                    .put("price_amount_micros", micros).put("price_currency_code", "USD")
                    .put("title", title).put("description", title).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A purchase flow: USER_CANCELED unless a test set the next purchase; a paid one is added to {@code out}. */
    static synchronized int launch(String packageName, SkuDetails details, List<Purchase> out) {
        String sku = details.getSku();
        if (!PRICES.containsKey(sku)) return BillingClient.BillingResponseCode.ITEM_UNAVAILABLE;
        for (Bought b : purchases) {
            if (b.sku.equals(sku) && !b.consumed) return BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED;
        }
        if (!nextPaid || (nextSku != null && !nextSku.equals(sku))) return BillingClient.BillingResponseCode.USER_CANCELED;
        nextPaid = false;
        nextSku = null;
        Bought b = new Bought();
        b.sku = sku;
        b.type = details.getType();
        b.token = UUID.randomUUID().toString();
        b.orderId = String.format(Locale.US, "GPA.0000-%04d", purchases.size() + 1);
        b.packageName = packageName;
        b.time = System.currentTimeMillis();
        purchases.add(b);
        out.add(purchase(b));
        return BillingClient.BillingResponseCode.OK;
    }

    static synchronized int consume(String token, String payload) {
        Bought b = find(token);
        if (b == null || b.consumed) return BillingClient.BillingResponseCode.ITEM_NOT_OWNED;
        if (payload != null) b.payload = payload;
        b.consumed = true;
        return BillingClient.BillingResponseCode.OK;
    }

    static synchronized int acknowledge(String token, String payload) {
        Bought b = find(token);
        if (b == null || b.consumed) return BillingClient.BillingResponseCode.ITEM_NOT_OWNED;
        if (payload != null) b.payload = payload;
        b.acknowledged = true;
        return BillingClient.BillingResponseCode.OK;
    }

    static synchronized List<Purchase> owned(String type) {
        List<Purchase> list = new ArrayList<>();
        for (Bought b : purchases) {
            if (!b.consumed && b.type.equals(type)) list.add(purchase(b));
        }
        return list;
    }

    /** The most recent purchase of each sku of this type, consumed or not. */
    static synchronized List<PurchaseHistoryRecord> history(String type) {
        Map<String, Bought> latest = new LinkedHashMap<>();
        for (Bought b : purchases) {
            if (b.type.equals(type)) latest.put(b.sku, b);
        }
        List<PurchaseHistoryRecord> list = new ArrayList<>();
        try {
            for (Bought b : latest.values()) list.add(new PurchaseHistoryRecord(b.json(), "stand-in"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    private static Bought find(String token) {
        for (Bought b : purchases) {
            if (b.token.equals(token)) return b;
        }
        return null;
    }

    private static Purchase purchase(Bought b) {
        try {
            return new Purchase(b.json(), "stand-in");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
