/*
 * ButterKnife binder for AnchorsFragment: the constructor finds the tab layout and view pager by
 * id in the source view and stores them in the fragment's fields, and unbind clears them.
 * findRequiredViewAsType throws when an id is missing or has the wrong type.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrovio.lite.main.R;

public class AnchorsFragment_ViewBinding implements Unbinder {
	private AnchorsFragment target;

	@UiThread
	public AnchorsFragment_ViewBinding(AnchorsFragment target, View source) {
		this.target = target;

		target.tlTabHome = Utils.findRequiredViewAsType(source, R.id.tl_tab_home, "field 'tlTabHome'", TabLayout.class);
		target.anchorsViewPager = Utils.findRequiredViewAsType(source, R.id.anchors_view_pager, "field 'anchorsViewPager'", ViewPager.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		AnchorsFragment target = this.target;
		// A second unbind throws, because the target reference is cleared on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Leaves both view fields null, which is the state AnchorsFragment is in after
		// onDestroyView.
		target.tlTabHome = null;
		target.anchorsViewPager = null;
	}
}
