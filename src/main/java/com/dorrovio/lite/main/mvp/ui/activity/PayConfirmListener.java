/*
 * Dialog action listener that runs the given payment task when its action is pressed. The dialog
 * and action index it receives are ignored.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.app.Activity;

import com.dorrovio.lite.main.app.pay.PayTask;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class PayConfirmListener implements QMUIDialogAction.ActionListener {
    final Activity activity;
    final PayTask payTask;

    PayConfirmListener(Activity activity, PayTask payTask) {
        this.activity = activity;
        this.payTask = payTask;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        this.payTask.execute();
    }
}
