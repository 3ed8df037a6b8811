/*
 * Debounced click listener for the new-user award screen. Each click goes to
 * NewUserAwardActivity.onViewClicked, which branches on the clicked view's id.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewUserAwardClickListener extends DebouncingOnClickListener {
    final NewUserAwardActivity_ViewBinding binding;
    final NewUserAwardActivity activity;

    NewUserAwardClickListener(NewUserAwardActivity_ViewBinding binding, NewUserAwardActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
