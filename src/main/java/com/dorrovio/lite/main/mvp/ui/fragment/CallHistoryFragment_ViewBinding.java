/*
 * Generated ButterKnife binder that fills the call history fragment's list, refresh layout and
 * empty-text fields from the inflated view, and clears them again on unbind.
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

public class CallHistoryFragment_ViewBinding implements Unbinder {
  private CallHistoryFragment target;

  @UiThread
  public CallHistoryFragment_ViewBinding(CallHistoryFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view has another type, and the
    // quoted field name goes into the error.
    target.recListCallHistory = Utils.findRequiredViewAsType(source, R.id.rec_list_call_history, "field 'recListCallHistory'", RecyclerView.class);
    target.swipeRefreshLayoutCallHistory = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_call_history, "field 'swipeRefreshLayoutCallHistory'", SwipeRefreshLayout.class);
    target.txt_Empty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txt_Empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallHistoryFragment target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recListCallHistory = null;
    target.swipeRefreshLayoutCallHistory = null;
    // Nulling the fields leaves the fragment holding no views from the destroyed layout.
    target.txt_Empty = null;
  }
}
