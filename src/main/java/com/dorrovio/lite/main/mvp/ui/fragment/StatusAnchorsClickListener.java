/*
 * Forwards clicks on a bound view to StatusAnchorsFragment.onViewClicked.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StatusAnchorsClickListener extends DebouncingOnClickListener {
    final StatusAnchorsFragment_ViewBinding binding;
    final StatusAnchorsFragment fragment;

    StatusAnchorsClickListener(StatusAnchorsFragment_ViewBinding statusAnchorsFragmentViewBinding, StatusAnchorsFragment statusAnchorsFragment) {
        this.binding = statusAnchorsFragmentViewBinding;
        this.fragment = statusAnchorsFragment;
    }

    /**
     * Reached only through DebouncingOnClickListener, which ignores further clicks on any
     * debounced view until its posted re-enable runs.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
