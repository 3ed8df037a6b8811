/*
 * Binds MessageHistoryActivity's TabLayout and ViewPager from the source view, failing if either
 * id is missing or has another type. unbind nulls both fields and throws IllegalStateException if
 * it is called a second time.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrovio.lite.main.R;

public class MessageHistoryActivity_ViewBinding implements Unbinder {
  private MessageHistoryActivity target;

  @UiThread
  public MessageHistoryActivity_ViewBinding(MessageHistoryActivity target, View source) {
    this.target = target;

    target.tlMessageHistoryTab = Utils.findRequiredViewAsType(source, R.id.tl_message_history_tab, "field 'tlMessageHistoryTab'", TabLayout.class);
    target.vpMessageHistoryViewPager = Utils.findRequiredViewAsType(source, R.id.vp_message_history_view_pager, "field 'vpMessageHistoryViewPager'", ViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MessageHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets a repeated unbind be detected.
    this.target = null;

    target.tlMessageHistoryTab = null;
    target.vpMessageHistoryViewPager = null;
  }
}
