/*
 * Sends debounced clicks on a bound view to RankingFragment.onViewClicked.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RankingFragmentClickListener2 extends DebouncingOnClickListener {
    final RankingFragment_ViewBinding binding;
    final RankingFragment fragment;

    RankingFragmentClickListener2(RankingFragment_ViewBinding rankingFragmentViewBinding, RankingFragment rankingFragment) {
        this.binding = rankingFragmentViewBinding;
        this.fragment = rankingFragment;
    }

    /**
     * The base class calls this only while its static enabled flag is set, so rapid double taps
     * are ignored.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
