/*
 * Dialog action that only dismisses its own dialog. HomeActivity adds it to the update dialog as
 * the cancel button, except when the update type is 2.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class CancelActionListener implements QMUIDialogAction.ActionListener {

    final HomeActivity activity;

    CancelActionListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }
}
