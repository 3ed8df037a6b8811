/*
 * QMUI dialog action that starts the PayTask given to it. It ignores which dialog and which action
 * index fired, and it does not close the dialog itself.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import com.dorrovio.lite.main.app.pay.PayTask;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class VipPayActionListener implements QMUIDialogAction.ActionListener {

    final VIPActivity activity;
    final PayTask task;

    VipPayActionListener(VIPActivity activity, PayTask task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        task.execute();
    }
}
