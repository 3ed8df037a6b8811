/*
 * Click binding that delivers the tapped view to MeFragment.onViewClicked.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MeFragmentClickListener4 extends DebouncingOnClickListener {
    final MeFragment_ViewBinding binding;
    final MeFragment fragment;

    MeFragmentClickListener4(MeFragment_ViewBinding meFragmentViewBinding, MeFragment meFragment) {
        this.binding = meFragmentViewBinding;
        this.fragment = meFragment;
    }

    /**
     * The enabled flag in the base class is static, so a click on another debounced view also
     * blocks this one briefly.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
