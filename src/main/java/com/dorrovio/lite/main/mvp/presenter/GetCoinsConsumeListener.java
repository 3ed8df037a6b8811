/*
 * Takes the result of a Google Play Billing consume request for a coin purchase. An OK response
 * code passes the purchase on to the presenter's acknowledgePurchase2; any other code hides the
 * loading state and gives the view a retry task built from this listener.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.dorrovio.lite.main.mvp.contract.GetCoinsContract;

class GetCoinsConsumeListener implements ConsumeResponseListener {
    final GetCoinsPresenter presenter;
    final Purchase purchase;
    final String token;

    GetCoinsConsumeListener(GetCoinsPresenter presenter, Purchase purchase, String token) {
        this.presenter = presenter;
        this.purchase = purchase;
        this.token = token;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String outToken) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // The JSON, token and SKU are all read from the stored Purchase, and the callback's
            // outToken is not used.
            presenter.acknowledgePurchase2(purchase, purchase.getOriginalJson(), purchase.getPurchaseToken(), purchase.getSku());
        } else {
            // Handle error responses.
            presenter.mRootView.hideLoading();
            presenter.mRootView.payFailure(
                    new GetCoinsPayUpdateTask(GetCoinsConsumeListener.this));
        }
    }
}
