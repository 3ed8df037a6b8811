/*
 * Closes an alert dialog shown by the anchor detail screen when the bound view is clicked; the
 * activity reference is stored, but onClick only touches the dialog.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

class AnchorDetailDismissListener implements View.OnClickListener {
    final AnchorDetailActivity activity;
    final AlertDialog dialog;

    AnchorDetailDismissListener(AnchorDetailActivity activity, AlertDialog dialog) {

        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
