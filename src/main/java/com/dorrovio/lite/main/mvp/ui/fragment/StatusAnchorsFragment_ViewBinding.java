/*
 * Binds StatusAnchorsFragment's grid, refresh layout, filter icons and empty text from the layout,
 * and sends clicks on the online-status row to onViewClicked through a debouncing listener. The
 * row has no field in the fragment, so its view is kept here only so unbind can detach the
 * listener. unbind clears every bound field, may run once, and throws if called again.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorrovio.lite.main.R;

public class StatusAnchorsFragment_ViewBinding implements Unbinder {
  private StatusAnchorsFragment target;

  private View onlineSetView;

  @UiThread
  public StatusAnchorsFragment_ViewBinding(final StatusAnchorsFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ivSelectOnlineStatus = Utils.findRequiredViewAsType(source, R.id.iv_select_online_status, "field 'ivSelectOnlineStatus'", ImageView.class);
    target.ivSelectOnlineEye = Utils.findRequiredViewAsType(source, R.id.iv_select_online_eye, "field 'ivSelectOnlineEye'", ImageView.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txtEmpty'", TextView.class);
    // findRequiredView throws if the layout lacks this id, so the row must exist even though only
    // its click is used.
    view = Utils.findRequiredView(source, R.id.rl_select_online_status, "method 'onViewClicked'");
    onlineSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StatusAnchorsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.ivSelectOnlineStatus = null;
    target.ivSelectOnlineEye = null;
    target.txtEmpty = null;

    // Detaching the listener drops the view's reference to the fragment held through the anonymous
    // listener.
    onlineSetView.setOnClickListener(null);
    onlineSetView = null;
  }
}
