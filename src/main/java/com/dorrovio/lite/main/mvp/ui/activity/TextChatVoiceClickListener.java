/*
 * Debounced click forwarder for TextChatActivity: each accepted tap reaches onViewClicked with the
 * tapped view as the only argument.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TextChatVoiceClickListener extends DebouncingOnClickListener {

    final TextChatActivity_ViewBinding binding;
    final TextChatActivity activity;

    TextChatVoiceClickListener(TextChatActivity_ViewBinding binding, TextChatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
