/*
 * Runnable that acknowledges one purchase through the billing client held by its owner, sending
 * the stored user_id as developer payload. The call is asynchronous: run returns at once and the
 * listener receives the result.
 */
package com.dorrovio.lite.main.app.pay;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.blankj.utilcode.util.SPStaticUtils;

final class AcknowledgeTask implements Runnable{

    final BillingManager owner;

    final String purchaseToken;
    final AcknowledgePurchaseResponseListener listener;

    @Override
    public final void run() {
        com.android.billingclient.api.BillingClient client = BillingManager.getBillingClient(owner);
        com.android.billingclient.api.AcknowledgePurchaseParams.Builder _acb = com.android.billingclient.api.AcknowledgePurchaseParams.newBuilder();
        _acb.setPurchaseToken(purchaseToken);
        // The id is read from shared preferences when the task runs rather than at construction,
        // so it reflects whatever user is stored at that moment.
        _acb.setDeveloperPayload(String.valueOf(SPStaticUtils.getInt("user_id")));
        client.acknowledgePurchase(_acb.build(), listener);
    }

    AcknowledgeTask(BillingManager owner,String purchaseToken,
                    AcknowledgePurchaseResponseListener listener){
        this.owner = owner;
        this.purchaseToken = purchaseToken;
        this.listener = listener;
    }

}
