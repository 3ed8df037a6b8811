/*
 * Gives a ViewPager the fragments from the list passed in: the count is the list size, and each
 * position returns the fragment at that index.
 */
package com.dorrovio.lite.main.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class AnchorsViewPageAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public AnchorsViewPageAdapter(List<Fragment> fragments, FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
