/*
 * Runnable that asks the owner's billing client for the details of the listed SKUs of one type;
 * the answer arrives asynchronously at the listener.
 */
package com.dorrovio.lite.main.app.pay;

import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

final class SkuDetailsTask implements Runnable {

    final BillingManager owner;

    /**
     * Raw list passed unchanged to setSkusList, which expects product id strings.
     */
    final List skuList;
    /**
     * Billing SKU type, such as BillingClient.SkuType.INAPP or SUBS; one query covers only that
     * type.
     */
    final String skuType;
    final SkuDetailsResponseListener listener;

    @Override
    public final void run() {
        com.android.billingclient.api.BillingClient client = BillingManager.getBillingClient(owner);
        SkuDetailsParams.Builder paramsBuilder = SkuDetailsParams.newBuilder();
        paramsBuilder.setSkusList(this.skuList);
        paramsBuilder.setType(this.skuType);
        client.querySkuDetailsAsync(paramsBuilder.build(), this.listener);
    }

    SkuDetailsTask(BillingManager owner,List skuList, String skuType,
                   SkuDetailsResponseListener listener) {
        this.owner = owner;
        this.skuList = skuList;
        this.skuType = skuType;
        this.listener = listener;

    }
}
