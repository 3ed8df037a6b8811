/*
 * Forwards debounced clicks on a TextChatActivity view to the activity's onViewClicked, passing
 * the tapped view so the activity can pick the action.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TextChatVipClickListener extends DebouncingOnClickListener {

    final TextChatActivity_ViewBinding binding;
    final TextChatActivity activity;

    TextChatVipClickListener(TextChatActivity_ViewBinding binding, TextChatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
