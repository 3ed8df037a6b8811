/*
 * Builds a row of dot ImageViews inside the given LinearLayout, one dot per page, and recolours
 * them as a ViewPager changes page. The constructor adds the dots and gives the first one the
 * selected drawable. onPageSelected then marks the dot at position modulo pageCount as selected
 * and every other dot as unselected. Only onPageSelected does any work; the other two callbacks
 * are empty.
 */
package com.dorrovio.lite.main.mvp.ui.listener;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorrovio.lite.main.R;

import java.util.ArrayList;
import java.util.List;

public class PageIndicator implements ViewPager.OnPageChangeListener {

    private int pageCount;
    private List<ImageView> indicators;
    private int selectedBackground;
    private int unselectedBackground;


    public PageIndicator(Context context, LinearLayout layoutIndicator, int pageCount) {
        this.pageCount = pageCount;
        indicators = new ArrayList<>();
        selectedBackground = R.drawable.shape_oval_red;
        unselectedBackground = R.drawable.shape_oval_white;

        for (int i = 0; i < this.pageCount; i++) {
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // Margins and size are raw pixel values, so each dot is 15 by 15 pixels with 10 pixels
            // on each side, whatever the screen density.
            layoutParams.leftMargin = 10;
            layoutParams.rightMargin = 10;
            layoutParams.height = 15;
            layoutParams.width = 15;
            if (i == 0) {
                imageView.setBackgroundResource(selectedBackground);
            } else {
                imageView.setBackgroundResource(unselectedBackground);
            }
            layoutIndicator.addView(imageView, layoutParams);
            indicators.add(imageView);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < pageCount; i++) {
            // The modulo wraps positions beyond the last page back onto a dot: with pageCount 3,
            // position 4 selects dot 1. With pageCount 0 the loop does not run, so the modulo is
            // never evaluated.
            if(position % pageCount == i){
                indicators.get(i).setBackgroundResource(selectedBackground);
            }else{
                indicators.get(i).setBackgroundResource(unselectedBackground);
            }
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
