/*
 * Forwards each accepted click on a ProfileActivity view to the activity's onViewClicked, which
 * receives the tapped view to decide what to do.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileGreetingClickListener extends DebouncingOnClickListener {

    final ProfileActivity_ViewBinding binding;
    final ProfileActivity activity;

    ProfileGreetingClickListener(ProfileActivity_ViewBinding binding, ProfileActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
