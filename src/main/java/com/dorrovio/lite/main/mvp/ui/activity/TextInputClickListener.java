/*
 * Sends accepted clicks on a TextInputActivity view to its onViewClicked, passing the tapped view
 * unchanged after the base class drops quick repeats.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TextInputClickListener extends DebouncingOnClickListener {

    final TextInputActivity_ViewBinding binding;
    final TextInputActivity activity;

    TextInputClickListener(TextInputActivity_ViewBinding binding, TextInputActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
