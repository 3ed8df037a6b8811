/*
 * Assigns the four blocked-row views to their BlockedItemHolder fields by id and later releases
 * them. The constructor expects the row's root view as source and is marked for the UI thread.
 */
package com.dorrovio.lite.main.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrovio.lite.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class BlockedItemHolder_ViewBinding implements Unbinder {
  private BlockedItemHolder target;

  @UiThread
  public BlockedItemHolder_ViewBinding(BlockedItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class, and the
    // quoted name appears in that error.
    target.ivBlockedHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivBlockedHeader'", RoundedImageView.class);
    target.tvBlockedName = Utils.findRequiredViewAsType(source, R.id.tv_blocked_name, "field 'tvBlockedName'", TextView.class);
    target.btUnblock = Utils.findRequiredViewAsType(source, R.id.bt_unblock, "field 'btUnblock'", Button.class);
    target.tvItemDecoration = Utils.findRequiredViewAsType(source, R.id.tv_decration, "field 'tvItemDecoration'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockedItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind hits the check above and throws
    // instead of running twice.
    this.target = null;

    target.ivBlockedHeader = null;
    target.tvBlockedName = null;
    target.btUnblock = null;
    target.tvItemDecoration = null;
  }
}
