/*
 * Closes the given alert dialog of the private album screen on click; the stored activity
 * reference is not touched by onClick.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

class DismissAlertListener implements View.OnClickListener {
    final PrivateActivity activity;
    final AlertDialog dialog;

    DismissAlertListener(PrivateActivity activity, AlertDialog dialog) {

        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
