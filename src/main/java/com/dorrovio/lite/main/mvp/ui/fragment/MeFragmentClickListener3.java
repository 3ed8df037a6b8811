/*
 * Passes clicks on a bound view through to MeFragment.onViewClicked.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MeFragmentClickListener3 extends DebouncingOnClickListener {
    final MeFragment_ViewBinding binding;
    final MeFragment fragment;

    MeFragmentClickListener3(MeFragment_ViewBinding meFragmentViewBinding, MeFragment meFragment) {
        this.binding = meFragmentViewBinding;
        this.fragment = meFragment;
    }

    /**
     * Butterknife's base class calls this at most once until the re-enable it posted to the view
     * has run.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
