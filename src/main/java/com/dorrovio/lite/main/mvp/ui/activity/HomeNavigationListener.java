/*
 * Turns taps on the home bottom navigation bar into page changes of HomeActivity's view pager,
 * mapping four menu items to pages 0 to 3.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import com.dorrovio.lite.main.R;

import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;

class HomeNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    final HomeActivity activity;

    HomeNavigationListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Ids outside the four cases fall through and change nothing.
        switch (item.getItemId()) {
            case R.id.home_navigation_nearbys:
                activity.viewPager.setCurrentItem(0);
                break;
            case R.id.home_navigation_messages:
                activity.viewPager.setCurrentItem(1);
                break;
            case R.id.home_navigation_follow:
                activity.viewPager.setCurrentItem(2);
                break;
            case R.id.home_navigation_user:
                activity.viewPager.setCurrentItem(3);
                break;
        }
        // Returning false tells BottomNavigationView not to mark the tapped item as selected, so
        // this listener leaves the bar's highlight as it was.
        return false;
    }
}
