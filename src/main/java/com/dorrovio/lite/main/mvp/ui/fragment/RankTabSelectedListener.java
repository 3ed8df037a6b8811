/*
 * Logs a statistics event each time a rank tab becomes selected. Position 0 logs the
 * charming-ranking click and any other position logs the top-giver click. Unselect and reselect do
 * nothing, so tapping the current tab again logs nothing.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.support.design.widget.TabLayout;

import com.dorrovio.lite.main.app.count.StatisticsManager;

class RankTabSelectedListener implements TabLayout.BaseOnTabSelectedListener {
    final RankTabFragment fragment;

    RankTabSelectedListener(RankTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab.getPosition() == 0) {
            StatisticsManager.getInstance().logEvent("ranking_charming_click");
        }
        else {
            StatisticsManager.getInstance().logEvent("ranking_topgiver_click");
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
