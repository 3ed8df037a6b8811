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

/**
 * Binds the grid views and the filter toggle, and unbind releases them.
 */
public class StatusAnchorsFragment_ViewBinding implements Unbinder {
  private StatusAnchorsFragment target;

  private View onlineSetView;

  @UiThread
  public StatusAnchorsFragment_ViewBinding(final StatusAnchorsFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131296761, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, 2131296868, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ivSelectOnlineStatus = Utils.findRequiredViewAsType(source, 2131296594, "field 'ivSelectOnlineStatus'", ImageView.class);
    target.ivSelectOnlineEye = Utils.findRequiredViewAsType(source, 2131296593, "field 'ivSelectOnlineEye'", ImageView.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, 2131297071, "field 'txtEmpty'", TextView.class);
    // Only the toggle's click is bound; the toggle view itself is not kept on the fragment.
    view = Utils.findRequiredView(source, 2131296800, "method 'onViewClicked'");
    onlineSetView = view;
    // Debounced so a fast double tap cannot flip the filter twice and send two reloads.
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
    // A second unbind throws, so unbind may be called only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.ivSelectOnlineStatus = null;
    target.ivSelectOnlineEye = null;
    target.txtEmpty = null;

    // Detaching the listener drops its reference to the fragment.
    onlineSetView.setOnClickListener(null);
    onlineSetView = null;
  }
}
