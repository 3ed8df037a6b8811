/*
 * Debounced ButterKnife click handler that passes the clicked view to
 * TextChatActivity.onViewClicked, where the view decides the action; the binding reference is only
 * kept.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TextChatClickDelegate extends DebouncingOnClickListener {
    final TextChatActivity_ViewBinding binding;
    final TextChatActivity activity;

    TextChatClickDelegate(TextChatActivity_ViewBinding binding, TextChatActivity activity) {
        this.binding = binding;

        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
