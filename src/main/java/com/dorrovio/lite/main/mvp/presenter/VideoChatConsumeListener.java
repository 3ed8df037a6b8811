/*
 * Google Play Billing consume callback for the video chat receiver. On an OK result it passes the
 * purchase's original JSON, token and SKU to the presenter's handlePurchase. On any other code it
 * hides loading and hands the view a VideoChatPayUpdateTask built from this listener, which holds
 * the purchase and token for a retry.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.dorrovio.lite.main.mvp.contract.VideoChatReceiverContract;

class VideoChatConsumeListener implements ConsumeResponseListener {
  final VideoChatReceiverPresenter presenter;
  final String purchaseToken;
  final Purchase purchase;

  VideoChatConsumeListener(VideoChatReceiverPresenter presenter, Purchase purchase, String purchaseToken) {
    this.presenter = presenter;
    this.purchase = purchase;
    this.purchaseToken = purchaseToken;
  }


  @Override
  public void onConsumeResponse(BillingResult billingResult, String outToken) {
    // Only BillingResponseCode.OK counts as success; the outToken argument is not read.
    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
      // Purchase token is in outToken variable, you can get access to it whenever you want
      //线上支付成功
      presenter.handlePurchase(purchase, purchase.getOriginalJson(), purchase.getPurchaseToken(), purchase.getSku());

    } else {
      presenter.mRootView.hideLoading();
      presenter.mRootView.payFailure(new VideoChatPayUpdateTask(this));
    }
  }
}
