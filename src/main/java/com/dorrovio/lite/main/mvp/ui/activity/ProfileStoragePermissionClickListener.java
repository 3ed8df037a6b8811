/*
 * Click handler for a ProfileActivity dialog that requests read and write external storage
 * permissions in one request. ProfileStoragePermissionCallback receives the result.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;

class ProfileStoragePermissionClickListener implements View.OnClickListener {

    final ProfileActivity activity;
    final AlertDialog dialog;

    ProfileStoragePermissionClickListener(ProfileActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The callback reads this object's activity and dialog fields, so it is built with this
        // listener as its owner.
        PermissionUtils.permission("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE").callback(new ProfileStoragePermissionCallback(this)).request();
    }
}
