/*
 * Pages a ViewPager through plain views kept in an internal list, and can also supply tab titles.
 * instantiateItem adds the view at a position to the container and returns that same view as the
 * page key, so isViewFromObject compares by identity. The page count is the size of the view list.
 */
package com.dorrovio.lite.main.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class AnchorsViewLangPageAdapter  extends PagerAdapter {
    private List<View> views = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(views.get(position));
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // With no titles, every page gets an empty title; once any title exists, position indexes
        // the titles list directly.
        return titles.size() > 0 ? titles.get(position) : "";
    }
}
