/*
 * Closes the dialog, then opens the picture selector with code 102; PrivateDialogRequestListener
 * does the same with 101, so the code tells the two choices apart.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

class PrivateDialogRefuseListener implements View.OnClickListener {
    final PrivateActivity activity;
    final AlertDialog dialog;

    PrivateDialogRefuseListener(PrivateActivity activity, AlertDialog dialog) {

        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.openPictureSelector(102);
    }
}
