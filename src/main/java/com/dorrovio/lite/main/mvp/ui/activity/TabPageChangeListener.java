package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

/**
 * Marks the custom view of the selected tab as selected and the others as not.
 */
class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final MessageHistoryActivity activity;

    TabPageChangeListener(MessageHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < activity.tlMessageHistoryTab.getTabCount(); i++) {
            TabLayout.Tab tab = activity.tlMessageHistoryTab.getTabAt(i);
            // Tabs without a custom view are skipped, and getTabAt can return null.
            if (tab != null && tab.getCustomView() != null) {
                // At most one custom view ends up selected. A position past the tab count leaves
                // all of them unselected.
                tab.getCustomView().setSelected(i == position);
            }
        }
    }
}
