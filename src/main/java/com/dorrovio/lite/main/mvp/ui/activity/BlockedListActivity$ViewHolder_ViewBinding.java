/*
 * Binds the three views of the unblock dialog held by BlockedListActivity.ViewHolder: the
 * constructor finds each required view under the dialog root and stores it, and unbind nulls them.
 * unbind works once, and a second call throws because the target reference is already cleared.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrovio.lite.R;

public class BlockedListActivity$ViewHolder_ViewBinding implements Unbinder {
  private BlockedListActivity.ViewHolder target;

  @UiThread
  public BlockedListActivity$ViewHolder_ViewBinding(BlockedListActivity.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if any of these ids is missing from the dialog layout or has another view type.
    target.rlUnblock = Utils.findRequiredViewAsType(source, R.id.rl_unblock, "field 'rlUnblock'", RelativeLayout.class);
    target.rlCancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'rlCancel'", RelativeLayout.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockedListActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlUnblock = null;
    target.rlCancel = null;
    target.tvInfo = null;
  }
}
