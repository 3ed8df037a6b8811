package com.dorrovio.lite.main.mvp.presenter;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.L;

/**
 * Keeps the purchase and token so a failed consume can be retried through VIPPayTask.
 */
class VIPConsumeListener implements ConsumeResponseListener {
    final VIPPresenter presenter;
    final L purchase;
    final String token;
    VIPConsumeListener(VIPPresenter p, L pc, String t) {
        presenter = p;
        purchase = pc;
        token = t;
    }
    @Override
    public void onConsumeResponse(BillingResult billingResult, String outToken) {
        // Response code 0 means success, and only then is the purchase passed on to be handled.
        if (billingResult.getResponseCode() == 0) {
            presenter.handlePurchase(purchase, purchase.b(), purchase.c(), purchase.e());
        } else {
            presenter.mRootView.hideLoading();
            // Loading is hidden before the retry task is offered to the view.
            presenter.mRootView.payFailure(new VIPPayTask(this));
        }
    }
}
