package com.dorrovio.lite.main.app.pay;

import com.android.billingclient.api.O;

public interface PayDialogListener {

    void onPayClick(String productId);

    void onPayClick(O purchase);

}
