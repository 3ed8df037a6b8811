/*
 * Wires the activity's view fields from its inflated layout and attaches the header click handler;
 * unbind reverses all of it. Each lookup uses findRequiredViewAsType, which fails with the given
 * description if the id is missing or the view has another type, so the layout must hold all six
 * views. unbind may run only once, because it clears target the first time and throws if it is
 * already null.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrovio.lite.main.R;

/**
 * Binds the user header and the call list; a tap on the header goes to onViewClicked.
 */
public class CallHistoryDetailActivity_ViewBinding implements Unbinder {
  private CallHistoryDetailActivity target;

  /**
   * Kept here so unbind can still detach the click listener after the activity's own fields are
   * nulled.
   */
  private View headerView;

  @UiThread
  public CallHistoryDetailActivity_ViewBinding(CallHistoryDetailActivity target, View source) {
    this.target = target;
    target.tvCallDetailName = Utils.findRequiredViewAsType(source, R.id.tv_call_detail_name, "field 'tvCallDetailName'", TextView.class);
    target.tvCallDetailId = Utils.findRequiredViewAsType(source, R.id.tv_call_detail_id, "field 'tvCallDetailId'", TextView.class);
    target.tvCallDetailActive = Utils.findRequiredViewAsType(source, R.id.tv_call_detail_active, "field 'tvCallDetailActive'", TextView.class);
    // The description names both the field and onViewClicked, because this one view serves as the
    // image and as the click target.
    target.ivCallDetailHeader = Utils.findRequiredViewAsType(source, R.id.iv_call_detail_header, "field 'ivCallDetailHeader' and method 'onViewClicked'", ImageView.class);
    target.recListCalls = Utils.findRequiredViewAsType(source, R.id.rec_list_calls, "field 'recListCalls'", RecyclerView.class);
    target.swipeRefreshLayoutCalls = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_calls, "field 'swipeRefreshLayoutCalls'", SwipeRefreshLayout.class);
    // The listener goes on the same view as the image field, so taps on the portrait reach
    // onViewClicked through the debouncing listener.
    headerView = target.ivCallDetailHeader;
    headerView.setOnClickListener(new CallHistoryDetailClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CallHistoryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvCallDetailName = null;
    target.tvCallDetailId = null;
    target.tvCallDetailActive = null;
    target.ivCallDetailHeader = null;
    target.recListCalls = null;
    target.swipeRefreshLayoutCalls = null;
    // Removes the listener, which was given both this binding and the activity, so the view no
    // longer points to either.
    headerView.setOnClickListener(null);
    headerView = null;
  }
}
