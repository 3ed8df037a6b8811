/*
 * QMUI dialog action that runs the PayTask it was built with. It ignores the dialog and the action
 * index, and it does not close the dialog itself.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import com.dorrovio.lite.main.app.pay.PayTask;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class UnlockAlbumsPayActionListener implements QMUIDialogAction.ActionListener {

    final UnlockAlbumsActivity activity;
    final PayTask task;

    UnlockAlbumsPayActionListener(UnlockAlbumsActivity activity, PayTask task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        task.execute();
    }
}
