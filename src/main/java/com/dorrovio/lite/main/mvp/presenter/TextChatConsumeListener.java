/*
 * Google Play Billing consume callback for text chat. On an OK result it passes the purchase's
 * original JSON, token and SKU to the presenter's acknowledgePurchase4. On any other code it hides
 * loading and gives the view a TextChatPayTask, which can later rerun onPayUpdate with this
 * purchase and token.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.dorrovio.lite.main.mvp.contract.TextChatContract;

class TextChatConsumeListener implements ConsumeResponseListener {
  final TextChatPresenter presenter;
  final String purchaseToken;
  final Purchase purchase;

  TextChatConsumeListener(TextChatPresenter presenter, Purchase purchase, String purchaseToken) {
    this.presenter = presenter;
    this.purchase = purchase;
    this.purchaseToken = purchaseToken;
  }

  @Override
  public void onConsumeResponse(BillingResult billingResult, String outToken) {
    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
      // Purchase token is in outToken variable, you can get access to it whenever you want
      //线上支付成功
      presenter.acknowledgePurchase4(purchase, purchase.getOriginalJson(), purchase.getPurchaseToken(), purchase.getSku());

    } else {
      // Only the response code is checked. outToken is not used, and the task built below reads
      // purchase and purchaseToken from this listener.
      presenter.mRootView.hideLoading();
      presenter.mRootView.payFailure(new TextChatPayTask(this));
    }
  }
}
