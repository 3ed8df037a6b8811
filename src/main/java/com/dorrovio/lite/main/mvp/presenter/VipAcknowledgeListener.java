/*
 * Receives the billing library's acknowledge result for a VIP purchase. On success it passes the
 * purchase and its original JSON, token and SKU to the presenter's handlePurchase. On failure it
 * hides loading and gives the view a ProductPayTask wrapping this listener for a retry.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.dorrovio.lite.main.mvp.contract.VIPContract;

class VipAcknowledgeListener implements AcknowledgePurchaseResponseListener {
    final VIPPresenter presenter;
    final Purchase purchase;
    final String token;

    VipAcknowledgeListener(VIPPresenter presenter, Purchase purchase, String token) {
        this.presenter = presenter;
        this.purchase = purchase;
        this.token = token;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // 0 is the billing library's OK response code; any other code goes to the failure branch.
        if (billingResult.getResponseCode() == 0) {
            // Success passes the purchase and its getOriginalJson(), getPurchaseToken() and getSku() on to handlePurchase.
            presenter.handlePurchase(purchase, purchase.getOriginalJson(), purchase.getPurchaseToken(), purchase.getSku());
        } else {
            presenter.mRootView.hideLoading();
            // ProductPayTask is given this listener, which keeps the presenter, purchase and token
            // for the retry.
            presenter.mRootView.payFailure(new ProductPayTask(this));
        }
    }
}
