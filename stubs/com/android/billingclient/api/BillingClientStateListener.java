/* Stand-in for Google Play Billing 2.x (com.android.billingclient.api): written from the app's callers. */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);
    void onBillingServiceDisconnected();
}
