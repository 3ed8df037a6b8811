package com.dorrovio.lite.main.app.pay;

import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.K;
import com.blankj.utilcode.util.SPStaticUtils;

/**
 * Consumes a purchase token, attaching the stored user_id in the same way as AcknowledgeTask.
 */
final class ConsumeTask implements Runnable{

    final BillingManager owner;

    final String purchaseToken;
    final ConsumeResponseListener listener;

    @Override
    public final void run() {
        com.android.billingclient.api.f client = BillingManager.getBillingClient(owner);
        K.a_2 _ca = K.c();
        _ca.b(purchaseToken);
        // The user id is read at run time, so it reflects the current login.
        _ca.a(String.valueOf(SPStaticUtils.getInt("user_id")));
        client.a(_ca.a(), listener);
    }

    ConsumeTask(BillingManager owner,String purchaseToken,
                     ConsumeResponseListener listener){
        this.owner = owner;
        this.purchaseToken = purchaseToken;
        this.listener = listener;
    }

}
