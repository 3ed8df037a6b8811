/*
 * Click handler for a ProfileActivity dialog that requests the CAMERA permission.
 * CameraPermissionCallback receives the result and uses this object's activity and dialog fields.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;

class ProfileCameraClickListener implements View.OnClickListener {

    final ProfileActivity activity;
    final AlertDialog dialog;

    ProfileCameraClickListener(ProfileActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // This method returns right after starting the request; only the callback acts on the
        // outcome.
        PermissionUtils.permission("android.permission.CAMERA").callback(new CameraPermissionCallback(this)).request();
    }
}
