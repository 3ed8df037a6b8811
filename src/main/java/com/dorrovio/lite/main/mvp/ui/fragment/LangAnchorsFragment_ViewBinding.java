/*
 * ButterKnife binding for LangAnchorsFragment. The constructor fills its four bound fields (the
 * choice list, the anchor grid, the swipe layout and the empty text) from the inflated source
 * view. unbind sets all four back to null.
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

public class LangAnchorsFragment_ViewBinding implements Unbinder {
  private LangAnchorsFragment target;

  /**
   * Every lookup is required, so a missing id or a view of the wrong type throws during binding
   * rather than leaving a field null for later code.
   */
  @UiThread
  public LangAnchorsFragment_ViewBinding(LangAnchorsFragment target, View source) {
    this.target = target;

    target.recyclerView_country = Utils.findRequiredViewAsType(source, R.id.recyclerView_country, "field 'recyclerView_country'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txtEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LangAnchorsFragment target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws here instead of
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_country = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.txtEmpty = null;
  }
}
