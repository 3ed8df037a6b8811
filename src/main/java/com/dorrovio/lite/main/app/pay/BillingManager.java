package com.dorrovio.lite.main.app.pay;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.dorrovio.lite.main.mvp.model.entity.ConsumeRes;
import com.dorrovio.lite.main.mvp.model.entity.Product;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

/**
 * The app's one Play Billing facade (a singleton, reached as {@code BillingManager.PayRecordHolder.getInstance()}).
 * Requests wait for the connection (tasks in this package), purchase updates go to the one pay listener (the screen
 * in front), and the purchase tokens the server has credited are recorded so that a replayed purchase is sent once.
 */
public final class BillingManager implements PurchasesUpdatedListener {

    /**
     * Holder idiom: the JVM creates INSTANCE once, on the first getInstance call, with no locking
     * needed.
     */
    public static final class PayRecordHolder {
        private static final BillingManager INSTANCE = new BillingManager();

        public static BillingManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Credited tokens live in a file of their own, apart from the one SPStaticUtils.clear empties
     * at logout, so a new session never resends them.
     */
    private static final String RECORD_PREFS = "pay_record";
    private static final String RECORD_KEY = "credited_tokens";

    private final List<Runnable> pendingRequests = new ArrayList<>();
    /** Tokens handed to the listener and not yet recorded as credited. */
    private final Set<String> inFlightTokens = new HashSet<>();
    /**
     * Sku to type for flows launched in this process; a purchase whose sku is not here is
     * delivered as INAPP.
     */
    private final Map<String, String> launchedSkuTypes = new HashMap<>();
    private BillingClient billingClient;
    private boolean connected;
    private boolean connecting;
    private GooglePayListener payListener;
    private SkuDetails lastLaunched;
    private List<Product> products = new ArrayList<>();

    private BillingManager() {
    }

    /** Purchase updates and history replays go to this listener only (the latest screen that set itself). */
    public synchronized void setPayListener(GooglePayListener listener) {
        this.payListener = listener;
    }

    /** The callers' other names for {@link #setPayListener}. */
    public void addPayListener(GooglePayListener listener) {
        setPayListener(listener);
    }

    public void addGooglePayListener(GooglePayListener listener) {
        setPayListener(listener);
    }

    public void connect() {
        startConnection();
    }

    public synchronized void startConnection() {
        // Repeated calls while setup runs or after it succeeded do nothing.
        if (connected || connecting) {
            return;
        }
        if (billingClient == null) {
            // enablePendingPurchases is required for build() to succeed; the client is reused
            // until disconnect drops it, and the next connection builds a new one.
            billingClient = BillingClient.newBuilder(Utils.getApp()).setListener(this).enablePendingPurchases().build();
        }
        connecting = true;
        billingClient.startConnection(new BillingConnectionListener(this, new PostConnectTask(this)));
    }

    public synchronized void disconnect() {
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        // Queued requests are kept and run after the next successful setup.
        connected = false;
        connecting = false;
    }

    public void consumePurchase(String purchaseToken, ConsumeResponseListener listener) {
        executeServiceRequest(new ConsumeTask(this, purchaseToken, listener));
    }

    public void acknowledgePurchase(String purchaseToken, AcknowledgePurchaseResponseListener listener) {
        executeServiceRequest(new AcknowledgeTask(this, purchaseToken, listener));
    }

    /** Coins (a consume listener) are consumed; VIP and subscriptions (an acknowledge listener) acknowledged. */
    public void confirmPurchase(String purchaseToken, ConsumeResponseListener listener) {
        consumePurchase(purchaseToken, listener);
    }

    public void confirmPurchase(String purchaseToken, AcknowledgePurchaseResponseListener listener) {
        acknowledgePurchase(purchaseToken, listener);
    }

    public void querySkuDetails(List<String> skuList, String skuType, SkuDetailsResponseListener listener) {
        executeServiceRequest(new SkuDetailsTask(this, skuList, skuType, listener));
    }

    /** Replays the purchase history to the pay listener (onPurchaseHistoryResponse), for orders the server missed. */
    public void queryPurchases() {
        executeServiceRequest(new QueryPurchasesTask(this));
    }

    public void queryPurchaseHistory() {
        queryPurchases();
    }

    public void launchPurchase(SkuDetails skuDetails) {
        executeServiceRequest(() -> {
            // Remembered before launching so onPurchasesUpdated can tell a subscription from an
            // in-app product.
            launchedSkuTypes.put(skuDetails.getSku(), skuDetails.getType());
            lastLaunched = skuDetails;
            BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
            // The top activity hosts the flow; its outcome arrives later in onPurchasesUpdated,
            // and this result only says whether the flow started.
            BillingResult result = getBillingClient(this).launchBillingFlow(ActivityUtils.getTopActivity(), params);
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                Timber.w("launchBillingFlow %s: %d %s", skuDetails.getSku(), result.getResponseCode(), result.getDebugMessage());
            }
        });
    }

    /**
     * True once per token that the server has not credited yet: the first caller takes the token over, so a
     * replayed order is not sent twice at the same time.
     */
    public synchronized boolean isNewPurchase(String purchaseToken) {
        // A null token, one in flight, or one already recorded as credited is never new.
        if (purchaseToken == null || inFlightTokens.contains(purchaseToken) || creditedTokens().contains(purchaseToken)) {
            return false;
        }
        // The caller owns the token now; only saveRecord releases it, so if crediting fails the
        // token is not offered again in this process.
        inFlightTokens.add(purchaseToken);
        return true;
    }

    /** The history callers' names for {@link #isNewPurchase}: a token the server has not credited yet. */
    public boolean isPurchaseValid(String purchaseToken) {
        return isNewPurchase(purchaseToken);
    }

    public boolean needsAcknowledge(String purchaseToken) {
        return isNewPurchase(purchaseToken);
    }

    /** Records that the server credited this purchase (sku, token); its current coins are in {@code res}. */
    public synchronized void saveRecord(String sku, String purchaseToken, ConsumeRes res) {
        // Copied because the set from getStringSet must not be changed, and putting the same
        // instance back may not be saved.
        Set<String> tokens = new HashSet<>(creditedTokens());
        tokens.add(purchaseToken);
        prefs().edit().putStringSet(RECORD_KEY, tokens).apply();
        // Released only after the token is in the credited set, so there is no moment when neither
        // set holds it.
        inFlightTokens.remove(purchaseToken);
        Timber.i("pay record %s %s coins=%s", sku, purchaseToken, res == null ? null : res.getCurrent_coin());
    }

    public synchronized void setProducts(List<Product> products) {
        this.products = products == null ? new ArrayList<>() : new ArrayList<>(products);
    }

    public synchronized List<Product> getProducts() {
        return new ArrayList<>(products);
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A cancel, an error and an OK with no list all land here; the listener gets a retry that
        // relaunches the last launched sku.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            Timber.i("purchase not made: %d %s", billingResult.getResponseCode(), billingResult.getDebugMessage());
            GooglePayListener listener = payListener;
            SkuDetails again = lastLaunched;
            if (listener != null && again != null) {
                listener.onPayFailure(() -> launchPurchase(again));
            }
            return;
        }
        for (Purchase purchase : purchases) {
            String type = launchedSkuTypes.get(purchase.getSku());
            deliverPurchase(purchase, type == null ? BillingClient.SkuType.INAPP : type);
        }
    }

    /** Hands a paid purchase to the pay listener, which consumes/acknowledges it and has the server credit it. */
    private void deliverPurchase(Purchase purchase, String skuType) {
        GooglePayListener listener;
        synchronized (this) {
            listener = payListener;
            // Pending purchases, and any purchase while no listener is set, return without taking
            // the token, so handleConnected offers them again on a later connection.
            if (listener == null || purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                return;
            }
            // Marked in flight first so handleConnected does not deliver it twice.
            inFlightTokens.add(purchase.getPurchaseToken());
        }
        // Called outside the lock so the listener's work never holds this manager's monitor.
        listener.onPayUpdate(purchase, skuType);
    }

    void dispatchHistory(PurchaseHistoryRecord record) {
        GooglePayListener listener = payListener;
        if (listener != null) {
            listener.onPurchaseHistoryResponse(record);
        }
    }

    /** Runs the request now if connected, else after the connection is set up. */
    private void executeServiceRequest(Runnable request) {
        synchronized (this) {
            // isReady catches a dropped connection that left connected true; the request then
            // waits while setup restarts.
            if (!connected || billingClient == null || !billingClient.isReady()) {
                connected = false;
                pendingRequests.add(request);
                startConnection();
                return;
            }
        }
        request.run();
    }

    /** After setup: owned purchases not yet finished (unconsumed or unacknowledged) are handed to the listener again. */
    void handleConnected() {
        BillingClient client;
        synchronized (this) {
            connecting = false;
            client = billingClient;
        }
        if (client == null) {
            return;
        }
        for (String type : new String[]{BillingClient.SkuType.INAPP, BillingClient.SkuType.SUBS}) {
            // Synchronous; a failed or empty answer for one type does not stop the other.
            Purchase.PurchasesResult result = client.queryPurchases(type);
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || result.getPurchasesList() == null) {
                continue;
            }
            for (Purchase purchase : result.getPurchasesList()) {
                // Subscriptions count as finished once acknowledged; any returned in-app purchase
                // counts as unfinished, and tokens already in flight are skipped.
                boolean finished = BillingClient.SkuType.SUBS.equals(type) && purchase.isAcknowledged();
                synchronized (this) {
                    finished |= inFlightTokens.contains(purchase.getPurchaseToken());
                }
                if (!finished) {
                    // Posted to the main thread, where the Billing client also delivers its
                    // updates.
                    new Handler(Looper.getMainLooper()).post(() -> deliverPurchase(purchase, type));
                }
            }
        }
    }

    static BillingClient getBillingClient(BillingManager owner) {
        return owner.billingClient;
    }

    /** Setup finished (the listener calls it on success only; a lost connection shows in isReady at the next request). */
    static void setConnected(BillingManager owner, boolean connected) {
        synchronized (owner) {
            owner.connected = connected;
            owner.connecting = false;
        }
    }

    /** Runs the requests that waited for the connection (they stay queued if it was closed meanwhile). */
    static void dispatchConnected(BillingManager owner) {
        List<Runnable> requests;
        synchronized (owner) {
            if (owner.billingClient == null || !owner.billingClient.isReady()) {
                return;
            }
            // Copied and cleared under the lock, then run outside it: a request that finds the
            // client not ready queues itself into the emptied list, not the copy being iterated.
            requests = new ArrayList<>(owner.pendingRequests);
            owner.pendingRequests.clear();
        }
        for (Runnable request : requests) {
            request.run();
        }
    }

    private Set<String> creditedTokens() {
        return prefs().getStringSet(RECORD_KEY, new HashSet<>());
    }

    private SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(RECORD_PREFS, Context.MODE_PRIVATE);
    }
}
