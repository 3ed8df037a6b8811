/*
 * Receives the result of the storage permission request. On grant it closes the owner's dialog and
 * then opens the gallery picker; denial does nothing.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import com.blankj.utilcode.util.PermissionUtils;

class ProfileStoragePermissionCallback implements PermissionUtils.SimpleCallback {

    final ProfileStoragePermissionClickListener owner;

    ProfileStoragePermissionCallback(ProfileStoragePermissionClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onGranted() {
        owner.dialog.dismiss();
        owner.activity.openGalleryPicker();
    }

    @Override
    public void onDenied() {
    }
}
