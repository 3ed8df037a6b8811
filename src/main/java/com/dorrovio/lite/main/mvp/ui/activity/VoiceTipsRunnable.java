package com.dorrovio.lite.main.mvp.ui.activity;

import android.view.View;

/**
 * Shows the hold-to-talk tips bubble; hideVoiceTipsRunnable hides it again.
 */
class VoiceTipsRunnable implements Runnable {
    final TextChatActivity activity;

    VoiceTipsRunnable(TextChatActivity activity) {
        this.activity = activity;
    }

    /**
     * This touches a view, so it has to run on the main thread.
     */
    @Override
    public void run() {
        activity.voiceTipsBgView.setVisibility(View.VISIBLE);
    }
}
