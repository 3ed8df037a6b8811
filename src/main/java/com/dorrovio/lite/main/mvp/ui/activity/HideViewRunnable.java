/*
 * Runnable that clears the background of the given TextChatActivity's extraImg and sets it to
 * GONE, so the image no longer takes layout space.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.view.View;

class HideViewRunnable implements Runnable {
    final TextChatActivity activity;

    HideViewRunnable(TextChatActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.extraImg.setBackground(null);
        activity.extraImg.setVisibility(View.GONE);

    }
}
