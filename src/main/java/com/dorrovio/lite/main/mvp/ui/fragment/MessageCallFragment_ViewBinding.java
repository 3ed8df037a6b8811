/*
 * Binds MessageCallFragment's tab strip and pager fields to views found in the layout, and clears
 * them again on unbind. Neither view gets a click listener, so unbind has only fields to null.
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

public class MessageCallFragment_ViewBinding implements Unbinder {
  private MessageCallFragment target;

  @UiThread
  public MessageCallFragment_ViewBinding(MessageCallFragment target, View source) {
    this.target = target;

    target.tlMessageHistoryTab = Utils.findRequiredViewAsType(source, R.id.tl_message_history_tab, "field 'tlMessageHistoryTab'", TabLayout.class);
    target.vpMessageHistoryViewPager = Utils.findRequiredViewAsType(source, R.id.vp_message_history_view_pager, "field 'vpMessageHistoryViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCallFragment target = this.target;
    // target is nulled right after this check, so a repeated unbind throws here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlMessageHistoryTab = null;
    target.vpMessageHistoryViewPager = null;
  }
}
