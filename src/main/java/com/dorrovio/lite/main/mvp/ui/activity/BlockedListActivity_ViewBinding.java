/*
 * Binds the four views that BlockedListActivity uses from the activity's root view: the toolbar
 * title, the blocked list, its swipe layout and the empty text. unbind clears them again. Each
 * lookup throws if the id is absent or the view has another type. unbind works once: it nulls the
 * stored target first and throws on any later call.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrovio.lite.R;

public class BlockedListActivity_ViewBinding implements Unbinder {
  private BlockedListActivity target;

  @UiThread
  public BlockedListActivity_ViewBinding(BlockedListActivity target, View source) {
    this.target = target;

    target.toolbarTitleTemplateOne = Utils.findRequiredViewAsType(source, R.id.toolbar_title_template_one, "field 'toolbarTitleTemplateOne'", TextView.class);
    target.recListBlocked = Utils.findRequiredViewAsType(source, R.id.rec_list_blocked, "field 'recListBlocked'", RecyclerView.class);
    target.swipeRefreshLayoutBlocked = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_blocked, "field 'swipeRefreshLayoutBlocked'", SwipeRefreshLayout.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txtEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockedListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated call fail.
    this.target = null;

    target.toolbarTitleTemplateOne = null;
    target.recListBlocked = null;
    target.swipeRefreshLayoutBlocked = null;
    target.txtEmpty = null;
  }
}
