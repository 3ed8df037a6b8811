/*
 * Keeps exactly one indicator in VIPActivity's indicator list selected, matching the page the
 * ViewPager has selected, and then refreshes the indicator adapter.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.v4.view.ViewPager;

import timber.log.Timber;

class VipPageChangeListener implements ViewPager.OnPageChangeListener {

    final VIPActivity activity;

    VipPageChangeListener(VIPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        Timber.d("onPageSelected page " + position);
        // 单选处理
        for (int i = 0; i < activity.indicatorList.size(); i++) {
            // Example: with four indicators and position 2, entries 0, 1 and 3 are cleared and
            // entry 2 is set. A position past the end of the list clears them all.
            if (i == position) {
                activity.indicatorList.get(i).setSelected(true);
            } else {
                activity.indicatorList.get(i).setSelected(false);
            }
        }
        // A full refresh, because any item's selected flag may have changed.
        activity.indicatorAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
