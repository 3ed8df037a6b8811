package com.dorrovio.lite.main.mvp.presenter;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.L;
import com.dorrovio.lite.main.mvp.contract.VideoChatReceiverContract;

class VideoChatReceiverPurchaseListener implements AcknowledgePurchaseResponseListener {
    final VideoChatReceiverPresenter presenter;
    final L purchase;
    final String orderId;

    VideoChatReceiverPurchaseListener(VideoChatReceiverPresenter presenter, L purchase, String order) {
        this.presenter = presenter;
        this.purchase = purchase;
        this.orderId = order;
    }
    /**
     * Only an OK response code counts as success. Any other code hides the loading view and passes
     * the view a retry task that wraps this listener.
     */
    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // Purchase acknowledged
            presenter.handlePurchase(purchase, purchase.b(), purchase.c(), purchase.e());
        } else {
            // Handle acknowledgement failure
            ((VideoChatReceiverContract.View) presenter.mRootView).hideLoading();
            ((VideoChatReceiverContract.View) presenter.mRootView).payFailure(new ReceiverPayTask(this));

        }
    }
}
