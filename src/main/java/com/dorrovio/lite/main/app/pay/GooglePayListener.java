package com.dorrovio.lite.main.app.pay;

import com.android.billingclient.api.L;
import com.android.billingclient.api.N;

public interface GooglePayListener {

    void onPayUpdate(L responseCode, String token);

    void onPurchaseHistoryResponse(N result);

}
