package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.v4.view.ViewPager;

/**
 * Keeps the bottom navigation in step with the pager: page n checks menu item n.
 */
class HomePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final HomeActivity activity;

    HomePageChangeListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // A page with no matching menu item leaves the checked item as it was, instead of failing
        // in getItem.
        if (position < activity.bottomNavView.getMenu().size()) {
            activity.bottomNavView.getMenu().getItem(position).setChecked(true);
        }
    }
}
