/*
 * Routes a debounced click on a bound view into MeFragment.onViewClicked.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MeFragmentClickListener2 extends DebouncingOnClickListener {
    final MeFragment_ViewBinding binding;
    final MeFragment fragment;

    MeFragmentClickListener2(MeFragment_ViewBinding meFragmentViewBinding, MeFragment meFragment) {
        this.binding = meFragmentViewBinding;
        this.fragment = meFragment;
    }

    /**
     * A second click arriving before the base class's posted re-enable runs never reaches this
     * method.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
