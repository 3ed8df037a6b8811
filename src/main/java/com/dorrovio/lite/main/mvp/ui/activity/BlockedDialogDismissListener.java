/*
 * Closes the given AlertDialog when clicked and leaves BlockedListActivity untouched, so no
 * removal is requested.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

class BlockedDialogDismissListener implements View.OnClickListener {

    final BlockedListActivity activity;
    final AlertDialog dialog;

    BlockedDialogDismissListener(BlockedListActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
