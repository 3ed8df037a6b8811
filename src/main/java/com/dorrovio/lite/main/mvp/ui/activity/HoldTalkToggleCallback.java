/*
 * Switches the chat input between voice and text once the permission request is granted. Each
 * grant flips the hold-to-talk view, then sets the other controls from its new visibility. Denial
 * leaves the screen unchanged.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.dorrovio.lite.main.R;

class HoldTalkToggleCallback implements PermissionUtils.SimpleCallback {
    final TextChatActivity activity;

    HoldTalkToggleCallback(TextChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        // The toggle must come first because every later line reads the new tvHoldTalk visibility.
        // In voice mode the text field and send controls become INVISIBLE, keeping their space,
        // and the gift panel is always hidden.
        this.activity.tvHoldTalk.setVisibility(this.activity.tvHoldTalk.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        this.activity.ivVoice.setBackgroundResource(this.activity.tvHoldTalk.getVisibility() == View.VISIBLE ? R.drawable.ic_chat_keyboard : R.drawable.ic_chat_voice);
        this.activity.llGift.setVisibility(View.GONE);
        this.activity.etTextChat.setVisibility(this.activity.tvHoldTalk.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
        this.activity.textSendIconImg.setVisibility(this.activity.tvHoldTalk.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
        this.activity.textSendView.setVisibility(this.activity.tvHoldTalk.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
        // GONE means text mode was just restored, so the keyboard opens on the text field;
        // otherwise it is closed.
        if (this.activity.tvHoldTalk.getVisibility() == View.GONE) {
            KeyboardUtils.showSoftInput(this.activity.etTextChat);
        } else {
            KeyboardUtils.hideSoftInput(this.activity.etTextChat);
        }
    }

    @Override
    public void onDenied() {

    }
}
