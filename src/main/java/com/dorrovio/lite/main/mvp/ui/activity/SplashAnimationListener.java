/*
 * When the splash animation ends, requests the read external storage, call phone and write
 * external storage permissions through PermissionUtils. The result is handled by a
 * PermissionGrantedCallback built with this listener, which holds the SplashActivity. The start
 * and repeat callbacks do nothing.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.view.animation.Animation;

import com.blankj.utilcode.util.PermissionUtils;

class SplashAnimationListener implements Animation.AnimationListener {
    final SplashActivity activity;

    SplashAnimationListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @SuppressLint("WrongConstant")
    @Override
    public void onAnimationEnd(Animation animation) {
        PermissionUtils.permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.CALL_PHONE",
                "android.permission.WRITE_EXTERNAL_STORAGE")
                .callback(new PermissionGrantedCallback(this)).request();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
