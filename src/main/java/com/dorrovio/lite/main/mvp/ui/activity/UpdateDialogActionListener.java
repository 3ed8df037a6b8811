/*
 * "Update now" action of HomeActivity's update dialog. It dismisses the dialog unless the entity
 * type is 2, then opens a URL containing "market:" with a view intent limited to the package set
 * below.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;

import com.dorrovio.lite.main.mvp.model.entity.CheckUpdateEntity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class UpdateDialogActionListener implements QMUIDialogAction.ActionListener {

    final HomeActivity activity;
    final CheckUpdateEntity entity;

    UpdateDialogActionListener(HomeActivity activity, CheckUpdateEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        //强制更新时不关闭对话框
        if (!(entity.getType() == 2)) dialog.dismiss();
        // The URL is parsed and viewed with an intent limited to one package, and NEW_TASK is
        // added to its flags.
        if (entity.getUrl().contains("market:")) {
            try {
                Uri uri = Uri.parse(entity.getUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage("com.android.vending");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } catch (Exception e) {
                return;
            }
        } else if (entity.getUrl().contains("http:")) {
        } else if (entity.getUrl().contains("https:")) {
        }
    }
}
