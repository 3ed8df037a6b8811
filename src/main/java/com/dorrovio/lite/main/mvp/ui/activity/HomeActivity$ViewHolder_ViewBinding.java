/*
 * ButterKnife binding for HomeActivity.ViewHolder. The constructor finds the close icon, the
 * permissions list and the done button in the given view and assigns them to the holder, and
 * unbind sets them back to null.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dorrovio.lite.main.R;

public class HomeActivity$ViewHolder_ViewBinding implements Unbinder {
  private HomeActivity.ViewHolder target;

  @UiThread
  public HomeActivity$ViewHolder_ViewBinding(HomeActivity.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // quoted field name goes into the error message.
    target.ivCloseDialog = Utils.findRequiredViewAsType(source, R.id.iv_close_dialog, "field 'ivCloseDialog'", ImageView.class);
    target.recListPermissions = Utils.findRequiredViewAsType(source, R.id.rec_list_permissions, "field 'recListPermissions'", RecyclerView.class);
    target.btDone = Utils.findRequiredViewAsType(source, R.id.bt_done, "field 'btDone'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity.ViewHolder target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of running
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCloseDialog = null;
    target.recListPermissions = null;
    target.btDone = null;
  }
}
