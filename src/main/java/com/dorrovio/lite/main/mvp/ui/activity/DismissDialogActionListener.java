/*
 * QMUI dialog button action that closes the dialog it belongs to; the dialog arrives as the
 * callback argument, so one instance can serve any dialog.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class DismissDialogActionListener implements QMUIDialogAction.ActionListener {
    final PrivateActivity activity;

    DismissDialogActionListener(PrivateActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }
}
