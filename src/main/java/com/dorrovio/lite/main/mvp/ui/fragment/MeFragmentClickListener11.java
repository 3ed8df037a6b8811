/*
 * Butterknife click binding that hands the clicked view to MeFragment.onViewClicked.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MeFragmentClickListener11 extends DebouncingOnClickListener {
    final MeFragment_ViewBinding binding;
    final MeFragment fragment;

    MeFragmentClickListener11(MeFragment_ViewBinding meFragmentViewBinding, MeFragment meFragment) {
        this.binding = meFragmentViewBinding;
        this.fragment = meFragment;
    }

    /**
     * The debouncing base class disables all such listeners until a runnable posted to the view
     * re-enables them.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
