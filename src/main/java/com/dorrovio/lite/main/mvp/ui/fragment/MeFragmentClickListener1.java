/*
 * Forwards clicks on a bound view to MeFragment.onViewClicked.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MeFragmentClickListener1 extends DebouncingOnClickListener {
    final MeFragment_ViewBinding binding;
    final MeFragment fragment;

    MeFragmentClickListener1(MeFragment_ViewBinding meFragmentViewBinding, MeFragment meFragment) {
        this.binding = meFragmentViewBinding;
        this.fragment = meFragment;
    }

    /**
     * Called only through butterknife's DebouncingOnClickListener, which drops further clicks
     * until its re-enable, posted to the view, runs.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
