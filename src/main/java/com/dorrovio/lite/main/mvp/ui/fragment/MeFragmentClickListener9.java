/*
 * Forwards debounced clicks on a bound view into MeFragment.onViewClicked.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MeFragmentClickListener9 extends DebouncingOnClickListener {
    final MeFragment_ViewBinding binding;
    final MeFragment fragment;

    MeFragmentClickListener9(MeFragment_ViewBinding meFragmentViewBinding, MeFragment meFragment) {
        this.binding = meFragmentViewBinding;
        this.fragment = meFragment;
    }

    /**
     * A click arriving while any debounced listener is still waiting for its re-enable post is
     * ignored by the base class.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
