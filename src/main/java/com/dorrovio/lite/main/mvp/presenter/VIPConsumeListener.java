/*
 * Holds a purchase and its token and handles the result of consuming that purchase. On success the
 * presenter handles the purchase; otherwise loading is hidden and the view's payFailure receives a
 * VIPPayTask.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

class VIPConsumeListener implements ConsumeResponseListener {
    final VIPPresenter presenter;
    final Purchase purchase;
    final String token;
    VIPConsumeListener(VIPPresenter p, Purchase pc, String t) {
        presenter = p;
        purchase = pc;
        token = t;
    }
    @Override
    public void onConsumeResponse(BillingResult billingResult, String outToken) {
        // 0 is the billing library's OK response code; any other code takes the failure branch.
        if (billingResult.getResponseCode() == 0) {
            presenter.handlePurchase(purchase, purchase.getOriginalJson(), purchase.getPurchaseToken(), purchase.getSku());
        } else {
            presenter.mRootView.hideLoading();
            presenter.mRootView.payFailure(new VIPPayTask(this));
        }
    }
}
