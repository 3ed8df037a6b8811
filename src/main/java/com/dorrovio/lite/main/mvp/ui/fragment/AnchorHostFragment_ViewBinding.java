/*
 * ButterKnife binder for AnchorHostFragment: the constructor finds the list, refresh layout and
 * empty-state text by id in the source view and stores them in the fragment's fields, and unbind
 * sets those fields back to null. findRequiredViewAsType throws when an id is missing or has the
 * wrong type, naming the field in the message.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrovio.lite.main.R;

public class AnchorHostFragment_ViewBinding implements Unbinder {
	private AnchorHostFragment target;

	@UiThread
	public AnchorHostFragment_ViewBinding(AnchorHostFragment target, View source) {
		this.target = target;

		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
		target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.hostTextView, "field 'txtEmpty'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		AnchorHostFragment target = this.target;
		// A second unbind throws, because the target reference is cleared on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// After this the fragment's view fields are null until the next binding.
		target.recyclerView = null;
		target.swipeRefreshLayout = null;
		target.txtEmpty = null;
	}
}
