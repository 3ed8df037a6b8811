/*
 * Cancel action of the message long-press dialog; it only closes the dialog and leaves the message
 * in place.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class DismissDialogListener implements QMUIDialogAction.ActionListener {
    final MessageLongClickListener owner;

    DismissDialogListener(MessageLongClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }
}
