/*
 * Keeps the VIP dialog's page indicator in step with its pager: each page selection marks the
 * indicator entity at that position selected, clears every other one, and then refreshes the
 * indicator adapter.
 */
package com.dorrovio.lite.main.mvp.ui.dailog;

import android.support.v4.view.ViewPager;

import timber.log.Timber;

class VIPPageChangeListener implements ViewPager.OnPageChangeListener {
	final VIPDailog dailog;

	VIPPageChangeListener(VIPDailog dailog) {
		this.dailog = dailog;
	}

	@Override
	public void onPageScrolled(int position, float position_offset, int position_offset_pixels) {

	}

	@Override
	public void onPageSelected(int position) {
		Timber.i("onPageSelected page " + position);
		// E.g. with three entities and position 1, entity 1 is selected and 0 and 2 are cleared; a
		// position past the list end leaves none selected.
		for (int i = 0; i < dailog.indicatorEntities.size(); i++) {
			if (i == position) {
				dailog.indicatorEntities.get(i).setSelected(true);
			} else {
				dailog.indicatorEntities.get(i).setSelected(false);
			}
		}
		dailog.indicatorAdapter.notifyDataSetChanged();
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}
}
