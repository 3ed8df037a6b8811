/*
 * Feeds a ViewPager from a caller-supplied fragment list, reporting its size as the page count and
 * returning the fragment at each index.
 */
package com.dorrovio.lite.main.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class NewsTapPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public NewsTapPagerAdapter(List<Fragment> fragments, FragmentManager fm) {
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
