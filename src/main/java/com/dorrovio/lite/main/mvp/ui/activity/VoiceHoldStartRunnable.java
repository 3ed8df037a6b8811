/*
 * Starts voice recording only if the last touch-down point still lies inside the hold-to-talk
 * button; it then cancels any pending tip hide, vibrates for 50 ms, shows the recording tips and
 * changes the button text.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.view.View;

import com.blankj.utilcode.util.VibrateUtils;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.app.manager.VoiceRecorder;

class VoiceHoldStartRunnable implements Runnable {
    final TextChatActivity activity;

    VoiceHoldStartRunnable(TextChatActivity activity) {

        this.activity = activity;
    }

    @Override
    public void run() {
        //手指仍在按住说话按钮范围内时开始录音
        if (activity.touchDownY >= activity.holdTalkLocation[1] && activity.touchDownY <= activity.holdTalkLocation[1] + activity.tvHoldTalk.getHeight()
                && activity.touchDownX >= activity.holdTalkLocation[0] && activity.touchDownX <= activity.holdTalkLocation[0] + activity.tvHoldTalk.getWidth()) {
            // Bounds are inclusive, with holdTalkLocation holding x and then y. At (100, 800) with
            // a 120-high button, y from 800 to 920 passes. Removing hideVoiceTipsRunnable stops a
            // queued hide from removing the tips now shown.
            activity.tvHoldTalk.removeCallbacks(activity.hideVoiceTipsRunnable);
            VibrateUtils.vibrate(50);
            activity.voiceTipsBgView.setVisibility(View.VISIBLE);
            activity.voiceTipsTxt.setText(R.string.move_up_to_save);
            activity.tvHoldTalk.setText(R.string.speak_end);
            VoiceRecorder.getInstance().startRecording();
        }
    }
}
