/*
 * Closes the given ProfileActivity dialog on click and leaves the activity's state unchanged.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

class ProfileDialogDismissListener implements View.OnClickListener {

    final ProfileActivity activity;
    final AlertDialog dialog;

    ProfileDialogDismissListener(ProfileActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
