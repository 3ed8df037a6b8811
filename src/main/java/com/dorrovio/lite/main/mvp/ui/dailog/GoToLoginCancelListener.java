/*
 * Cancel handler for the go-to-login prompt; it dismisses the AlertDialog handed in at
 * construction and does nothing else.
 */
package com.dorrovio.lite.main.mvp.ui.dailog;

import android.app.AlertDialog;
import android.view.View;

class GoToLoginCancelListener implements View.OnClickListener {
    final GoToLoginDailog dailog;
    final AlertDialog dialog;

    GoToLoginCancelListener(GoToLoginDailog dailog, AlertDialog dialog) {
        this.dailog = dailog;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
    }
}
