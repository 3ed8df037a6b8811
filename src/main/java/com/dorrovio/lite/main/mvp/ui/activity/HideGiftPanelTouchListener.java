/*
 * Hides the gift panel and the soft keyboard on touch, and always returns false so the touched
 * view still handles the event itself.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;

class HideGiftPanelTouchListener implements View.OnTouchListener {
    final TextChatActivity activity;

    HideGiftPanelTouchListener(TextChatActivity activity) {

        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // && binds tighter than ||, so either a press while the panel is visible or any event
        // while the keyboard shows triggers this.
        if (event.getAction() == MotionEvent.ACTION_DOWN && activity.llGift.getVisibility() == View.VISIBLE || KeyboardUtils.isSoftInputVisible(activity)) {
            activity.llGift.setVisibility(View.GONE);
            KeyboardUtils.hideSoftInput(activity.etTextChat);
        }
        return false;
    }
}
