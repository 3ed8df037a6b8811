/*
 * Receives the billing client's connection result. On success it marks the owner connected and
 * runs the task that was waiting for the connection.
 */
package com.dorrovio.lite.main.app.pay;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

public final class BillingConnectionListener implements BillingClientStateListener {

    final BillingManager owner;

    final Runnable onReady;

    BillingConnectionListener(BillingManager owner,Runnable onReady) {
        this.owner = owner;
        this.onReady = onReady;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Response code 0 means OK. A null result or any other code leaves the flag unchanged and
        // never runs onReady.
        if (billingResult != null && billingResult.getResponseCode() == 0) {
            BillingManager.setConnected(owner, true);
            onReady.run();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {}
}
