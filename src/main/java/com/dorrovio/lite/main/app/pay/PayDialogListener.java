/*
 * Receives the user's purchase choice, either as a bare product id or as full SkuDetails.
 */
package com.dorrovio.lite.main.app.pay;

import com.android.billingclient.api.SkuDetails;

public interface PayDialogListener {

    void onPayClick(String productId);

    void onPayClick(SkuDetails purchase);

}
