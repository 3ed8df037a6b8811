/*
 * Receives the billing library's answer to confirming a subscription purchase for
 * UnlockAlbumsPresenter. On OK, the presenter reports the order to its server. On any other code,
 * the view hides loading and gets a retry task built from this listener.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.dorrovio.lite.main.mvp.contract.UnlockAlbumsContract;

class UnlockAlbumsAcknowledgeListener implements AcknowledgePurchaseResponseListener {
    final UnlockAlbumsPresenter presenter;
    final Purchase purchase;
    final String productType;
    UnlockAlbumsAcknowledgeListener(UnlockAlbumsPresenter presenter, Purchase purchase, String productType) {
        this.presenter = presenter;
        this.purchase = purchase;
        this.productType = productType;
    }
    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        /* 确认后的操作 */
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            /*支付校验*/
            presenter.acknowledgePurchase4(purchase, purchase.getOriginalJson(), purchase.getPurchaseToken(), purchase.getSku());
        } else {
            // Hides the loading state that onPayUpdate showed before the confirmation started.
            presenter.mRootView.hideLoading();
            // The task wraps this listener, so it carries the same presenter, purchase and product
            // type.
            presenter.mRootView.payFailure(new UnlockPayUpdateTask(this));
        }
    }
}
