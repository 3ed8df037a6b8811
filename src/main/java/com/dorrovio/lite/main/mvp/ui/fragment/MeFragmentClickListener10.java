/*
 * Forwards clicks on a bound view to MeFragment.onViewClicked, passing the clicked view.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MeFragmentClickListener10 extends DebouncingOnClickListener {
    final MeFragment_ViewBinding binding;
    final MeFragment fragment;

    MeFragmentClickListener10(MeFragment_ViewBinding meFragmentViewBinding, MeFragment meFragment) {
        this.binding = meFragmentViewBinding;
        this.fragment = meFragment;
    }

    /**
     * The butterknife base class invokes this only while its shared enabled flag is set, so rapid
     * repeat clicks are ignored.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
