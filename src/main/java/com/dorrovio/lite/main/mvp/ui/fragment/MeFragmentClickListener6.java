/*
 * Hands each debounced click on a bound view to MeFragment.onViewClicked.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MeFragmentClickListener6 extends DebouncingOnClickListener {
    final MeFragment_ViewBinding binding;
    final MeFragment fragment;

    MeFragmentClickListener6(MeFragment_ViewBinding meFragmentViewBinding, MeFragment meFragment) {
        this.binding = meFragmentViewBinding;
        this.fragment = meFragment;
    }

    /**
     * The base class clears its shared flag before calling this and restores it through a runnable
     * posted to the view.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
