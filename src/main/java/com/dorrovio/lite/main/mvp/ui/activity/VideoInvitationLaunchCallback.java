/*
 * Opens the video invitation screen after the permission request is granted. The target id, price,
 * nickname and portrait are passed as intent extras; denial does nothing.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.PermissionUtils;

final class VideoInvitationLaunchCallback implements PermissionUtils.SimpleCallback {
    final Context context;
    final int userId;
    final int price;
    final String nickName;
    final String portrait;

    VideoInvitationLaunchCallback(Context context, int i, int i2, String str, String str2) {
        this.context = context;
        this.userId = i;
        this.price = i2;
        this.nickName = str;
        this.portrait = str2;
    }

    @Override
    public void onGranted() {
        // The keys are plain strings, so the opened screen must read "id", "price", "nick_name"
        // and "portrait" with exactly this spelling, as int, int, String and String.
        Intent intent = new Intent(context, VideoInvitationActivity.class);
        intent.putExtra("id", userId);
        intent.putExtra("price", price);
        intent.putExtra("nick_name", nickName);
        intent.putExtra("portrait", portrait);
        context.startActivity(intent);
    }

    @Override
    public void onDenied() {

    }
}
