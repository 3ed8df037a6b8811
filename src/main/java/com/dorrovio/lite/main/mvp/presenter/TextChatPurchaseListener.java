/*
 * Receives the billing library's answer to a purchase acknowledgement for the text chat presenter.
 * An OK response code goes on to acknowledgePurchase4 with values read from the Purchase. Any
 * other code hides loading and hands the view, through payFailure, a PayTask built around this
 * listener.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.dorrovio.lite.main.mvp.contract.TextChatContract;

// Callback for purchase acknowledgement
class TextChatPurchaseListener implements AcknowledgePurchaseResponseListener {
    final TextChatPresenter presenter;
    final Purchase purchase;
    /**
     * Not read on the OK path, which takes its values from purchase; it stays with the listener
     * that the failure task receives.
     */
    final String orderId;

    TextChatPurchaseListener(TextChatPresenter presenter, Purchase purchase, String order) {
        this.presenter = presenter;
        this.purchase = purchase;
        this.orderId = order;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // Purchase acknowledged
            presenter.acknowledgePurchase4(purchase, purchase.getOriginalJson(), purchase.getPurchaseToken(), purchase.getSku());
        } else {
            // Handle acknowledgement failure
            presenter.mRootView.hideLoading();
            // No retry happens in this method; the work is handed to the view as a task.
            presenter.mRootView.payFailure(new VideoCallPayTask(this));

        }
    }
}
