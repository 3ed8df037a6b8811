/*
 * Debounced ButterKnife listener that passes the clicked view to
 * VideoResponseActivity.onViewClicked, where the view picks what happens; the binding field is
 * only held here.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoResponseClickListener extends DebouncingOnClickListener {
    final VideoResponseActivity_ViewBinding binding;
    final VideoResponseActivity activity;

    VideoResponseClickListener(VideoResponseActivity_ViewBinding binding, VideoResponseActivity activity) {
        this.binding = binding;

        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
