/*
 * Sends clicks on a bound view to MeFragment.onViewClicked.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MeFragmentClickListener5 extends DebouncingOnClickListener {
    final MeFragment_ViewBinding binding;
    final MeFragment fragment;

    MeFragmentClickListener5(MeFragment_ViewBinding meFragmentViewBinding, MeFragment meFragment) {
        this.binding = meFragmentViewBinding;
        this.fragment = meFragment;
    }

    /**
     * Reached only through DebouncingOnClickListener.onClick, which skips the call while the
     * shared flag is cleared.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
