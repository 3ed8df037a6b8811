/*
 * Receives the billing library's acknowledge result for a home-screen purchase. On success the
 * flow continues into the presenter's acknowledgePurchase3 with the purchase's details. On failure
 * loading is hidden and the view is given a retry task.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.dorrovio.lite.main.mvp.contract.HomeContract;

class HomeAcknowledgeListener implements AcknowledgePurchaseResponseListener {
    final HomePresenter presenter;
    final Purchase purchase;
    final String token;

    HomeAcknowledgeListener(HomePresenter presenter, Purchase purchase, String token) {
        this.presenter = presenter;
        this.purchase = purchase;
        this.token = token;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // 0 is the billing library's OK response code; every other code takes the failure branch.
        if (billingResult.getResponseCode() == 0) {
            // Same continuation as the consume path, using getOriginalJson(), getPurchaseToken() and getSku().
            presenter.acknowledgePurchase3(purchase.getOriginalJson(), purchase.getPurchaseToken(), purchase.getSku());
        } else {
            presenter.mRootView.hideLoading();
            // The retry task keeps this listener, so on retry it can reach the presenter, the
            // purchase and the token again.
            presenter.mRootView.payFailure(new HomePayFailureTask(this));
        }
    }
}
