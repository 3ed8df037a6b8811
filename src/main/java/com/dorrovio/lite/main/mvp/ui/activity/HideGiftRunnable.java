/*
 * Runnable that clears the background of VideoChatReceiverActivity's static gift image and then
 * sets the view GONE, so it no longer takes layout space.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.view.View;

class HideGiftRunnable implements Runnable {

    final VideoChatReceiverActivity activity;

    HideGiftRunnable(VideoChatReceiverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.ivStaticGift.setBackground(null);
        activity.ivStaticGift.setVisibility(View.GONE);
    }
}
