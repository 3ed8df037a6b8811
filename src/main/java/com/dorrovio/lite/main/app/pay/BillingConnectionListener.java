package com.dorrovio.lite.main.app.pay;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

/**
 * Marks billing as connected and runs the deferred work once setup reports success.
 */
public final class BillingConnectionListener implements BillingClientStateListener {

    final BillingManager owner;

    final Runnable onReady;

    BillingConnectionListener(BillingManager owner,Runnable onReady) {
        this.owner = owner;
        this.onReady = onReady;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Only a non-null result with code 0 connects and triggers onReady. Any other result
        // marks billing as not connected, so the next request connects again.
        if (billingResult != null && billingResult.getResponseCode() == 0) {
            BillingManager.setConnected(owner, true);
            onReady.run();
        } else {
            BillingManager.setConnected(owner, false);
        }
    }

    /**
     * A disconnect clears the connected flag; the next request reconnects.
     */
    @Override
    public void onBillingServiceDisconnected() {
        BillingManager.setConnected(owner, false);
    }
}
