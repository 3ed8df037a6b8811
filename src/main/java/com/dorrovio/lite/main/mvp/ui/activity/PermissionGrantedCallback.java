package com.dorrovio.lite.main.mvp.ui.activity;

import com.blankj.utilcode.util.PermissionUtils;

/**
 * A grant lets the splash screen route to the next screen. A denial does nothing.
 */
class PermissionGrantedCallback implements PermissionUtils.SimpleCallback {

    final SplashAnimationListener owner;

    PermissionGrantedCallback(SplashAnimationListener owner) {
        this.owner = owner;
    }

    @Override
    public void onGranted() {
        owner.activity.launchNextScreen();
    }

    @Override
    public void onDenied() {

    }
}
