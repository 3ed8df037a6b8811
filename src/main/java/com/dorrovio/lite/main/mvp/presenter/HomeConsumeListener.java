/*
 * Receives the billing library's consume result for a home-screen purchase. On success it
 * continues into acknowledgePurchase3 with the purchase's details. On failure it hides loading and
 * hands the view a retry task built around this listener.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.dorrovio.lite.main.mvp.contract.HomeContract;

class HomeConsumeListener implements ConsumeResponseListener {
    final HomePresenter presenter;
    final Purchase purchase;
    final String token;

    HomeConsumeListener(HomePresenter presenter, Purchase purchase, String token) {
        this.presenter = presenter;
        this.purchase = purchase;
        this.token = token;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        // 0 is the billing library's OK response code; any other value is handled as a failure.
        if (billingResult.getResponseCode() == 0) {
            // Passes the purchase's getOriginalJson(), getPurchaseToken() and getSku() to acknowledgePurchase3.
            presenter.acknowledgePurchase3(purchase.getOriginalJson(), purchase.getPurchaseToken(), purchase.getSku());
        } else {
            presenter.mRootView.hideLoading();
            // HomePayTask is given this listener, which carries the presenter, purchase and token
            // it needs for a retry.
            presenter.mRootView.payFailure(new HomePayTask(this));
        }
    }
}
