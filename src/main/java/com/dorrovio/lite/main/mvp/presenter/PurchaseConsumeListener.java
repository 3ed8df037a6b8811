/*
 * Receives the Play Billing result of consuming a purchase for UnlockAlbumsPresenter. Response
 * code 0 passes the purchase with its JSON, token and SKU to acknowledgePurchase4. Any other code
 * hides the loading indicator and gives the view a PayUpdateTask, which later calls onPayUpdate
 * with this purchase and productId.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.dorrovio.lite.main.mvp.contract.UnlockAlbumsContract;

class PurchaseConsumeListener implements ConsumeResponseListener {
    final UnlockAlbumsPresenter presenter;
    final Purchase purchase;
    /**
     * Used only on the failure path, through PayUpdateTask; the success path takes the SKU from
     * the purchase itself.
     */
    final String productId;

    PurchaseConsumeListener(UnlockAlbumsPresenter presenter, Purchase purchase, String productId) {
        this.presenter = presenter;
        this.purchase = purchase;
        this.productId = productId;
    }

    @Override
    public void onConsumeResponse(BillingResult responseCode, String token) {
        if (responseCode.getResponseCode() == 0) {
            //消耗成功
            presenter.acknowledgePurchase4(purchase, purchase.getOriginalJson(), purchase.getPurchaseToken(), purchase.getSku());

        } else {
            presenter.mRootView.hideLoading();
            // PayUpdateTask reads presenter, purchase and productId from this listener when it
            // executes.
            presenter.mRootView.payFailure(new PayUpdateTask(PurchaseConsumeListener.this));
        }
    }
}
