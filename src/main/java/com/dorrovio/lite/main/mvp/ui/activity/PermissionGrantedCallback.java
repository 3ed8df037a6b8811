package com.dorrovio.lite.main.mvp.ui.activity;

import com.blankj.utilcode.util.PermissionUtils;

/**
 * A grant is reported to the requester's host. A denial does nothing.
 */
class PermissionGrantedCallback implements PermissionUtils.SimpleCallback {

    final PermissionRequester owner;

    PermissionGrantedCallback(PermissionRequester owner) {
        this.owner = owner;
    }

    @Override
    public void onGranted() {
        owner.host.onPermissionsGranted();
    }

    @Override
    public void onDenied() {

    }
}
