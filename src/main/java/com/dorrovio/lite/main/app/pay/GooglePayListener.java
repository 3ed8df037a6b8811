package com.dorrovio.lite.main.app.pay;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;

public interface GooglePayListener {

    void onPayUpdate(Purchase purchase, String skuType);

    void onPurchaseHistoryResponse(PurchaseHistoryRecord result);

    /** A purchase flow ended unpaid (cancelled or failed); {@code retry} launches it again. */
    default void onPayFailure(PayTask retry) {
    }

}
