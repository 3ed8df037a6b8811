/*
 * Dialog action that starts the given PayTask when its button in a QMUIDialog is pressed. The
 * dialog is not dismissed here, and the activity reference is only stored.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import com.dorrovio.lite.main.app.pay.PayTask;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class VideoChatPayClickListener implements QMUIDialogAction.ActionListener{
    final VideoChatReceiverActivity activity;
    final PayTask payTask;
    VideoChatPayClickListener(VideoChatReceiverActivity activity,PayTask payTask){
        this.activity = activity;
        this.payTask = payTask;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        payTask.execute();
    }
}
