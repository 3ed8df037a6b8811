/*
 * Controls a payment dialog: showing it and dismissing it.
 */
package com.dorrovio.lite.main.app.pay;

public interface PayDialogAPI {

    void show();
    void dismiss();

}
