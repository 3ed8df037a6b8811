/*
 * Opens the detail page for a tapped ranking row and ignores negative positions. It reads the
 * entry from the fragment's adapter, so it only works after onLazyLoad has created that adapter.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import com.dorrovio.lite.main.mvp.ui.widget.adapter.RecyclerArrayAdapter;

class RankingItemClickListener implements RecyclerArrayAdapter.OnItemClickListener {
    final RankingFragment fragment;

    RankingItemClickListener(RankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        if (position < 0) {
            return;
        }
        RankingFragment.showAnchorDetail(fragment, fragment.adapter.getItem(position));
    }
}
