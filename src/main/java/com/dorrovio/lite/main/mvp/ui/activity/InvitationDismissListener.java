/*
 * Dialog dismiss listener that may close the video invitation screen, logging a tagged message
 * first.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.content.DialogInterface;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.base.BaseActivity;

class InvitationDismissListener implements DialogInterface.OnDismissListener {
    final VideoInvitationActivity activity;
    final int position;

    InvitationDismissListener(VideoInvitationActivity activity, int i) {
        this.activity = activity;
        this.position = i;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        LogUtils.eTag(((BaseActivity) this.activity).TAG, "6");
        // Finishes only when the stored value is below the activity's price: 10 against 30 closes
        // the screen, and 30 against 30 leaves it open.
        if (this.position < activity.price) {
            activity.finish();
        }
    }
}
