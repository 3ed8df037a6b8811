/*
 * Receives the result of the camera permission request made by ProfileCameraClickListener. On
 * grant it starts camera capture through the owner's activity and then closes the owner's dialog;
 * denial does nothing.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import com.blankj.utilcode.util.PermissionUtils;

class CameraPermissionCallback implements PermissionUtils.SimpleCallback {

    final ProfileCameraClickListener owner;

    CameraPermissionCallback(ProfileCameraClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onGranted() {
        owner.activity.openCameraCapture();
        owner.dialog.dismiss();
    }

    @Override
    public void onDenied() {
    }
}
