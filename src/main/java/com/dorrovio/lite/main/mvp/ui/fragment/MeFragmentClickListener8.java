/*
 * Butterknife listener forwarding the clicked view to MeFragment.onViewClicked.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MeFragmentClickListener8 extends DebouncingOnClickListener {
    final MeFragment_ViewBinding binding;
    final MeFragment fragment;

    MeFragmentClickListener8(MeFragment_ViewBinding meFragmentViewBinding, MeFragment meFragment) {
        this.binding = meFragmentViewBinding;
        this.fragment = meFragment;
    }

    /**
     * The base class runs this only when its shared enabled flag is set, then clears it until a
     * post to the view.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
