/*
 * Forwards clicks on a bound view to RankingFragment.onViewClicked.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RankingFragmentClickListener extends DebouncingOnClickListener {
    final RankingFragment_ViewBinding binding;
    final RankingFragment fragment;

    RankingFragmentClickListener(RankingFragment_ViewBinding rankingFragmentViewBinding, RankingFragment rankingFragment) {
        this.binding = rankingFragmentViewBinding;
        this.fragment = rankingFragment;
    }

    /**
     * Butterknife's base class drops repeat clicks until its re-enable, posted to the view, has
     * run.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
