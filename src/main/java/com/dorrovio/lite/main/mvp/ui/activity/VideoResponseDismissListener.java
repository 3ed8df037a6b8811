/*
 * When the dialog closes, refuses the invitation if the captured position is below the activity's
 * price, read at that moment. For example, position 2 with price 5 refuses, and position 5 does
 * not.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.content.DialogInterface;

class VideoResponseDismissListener implements DialogInterface.OnDismissListener {
    final VideoResponseActivity activity;
    final int position;

    VideoResponseDismissListener(VideoResponseActivity activity, int position) {

        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (position < activity.price) {
            activity.refuseInvitation();
        }
    }
}
