/*
 * Runnable that consumes one purchase through the owner's billing client, which lets a one-time
 * product be bought again. The stored user_id goes as developer payload, and the listener receives
 * the result asynchronously.
 */
package com.dorrovio.lite.main.app.pay;

import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ConsumeParams;
import com.blankj.utilcode.util.SPStaticUtils;

final class ConsumeTask implements Runnable{

    final BillingManager owner;

    final String purchaseToken;
    final ConsumeResponseListener listener;

    @Override
    public final void run() {
        // The client is fetched when the task runs, so it is whichever client the owner holds at
        // that moment.
        com.android.billingclient.api.BillingClient client = BillingManager.getBillingClient(owner);
        ConsumeParams.Builder _ca = ConsumeParams.newBuilder();
        _ca.setPurchaseToken(purchaseToken);
        _ca.setDeveloperPayload(String.valueOf(SPStaticUtils.getInt("user_id")));
        client.consumeAsync(_ca.build(), listener);
    }

    ConsumeTask(BillingManager owner,String purchaseToken,
                     ConsumeResponseListener listener){
        this.owner = owner;
        this.purchaseToken = purchaseToken;
        this.listener = listener;
    }

}
