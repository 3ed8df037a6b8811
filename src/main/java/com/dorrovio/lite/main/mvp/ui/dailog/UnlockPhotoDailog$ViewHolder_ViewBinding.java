/*
 * ButterKnife binding for the unlock dialog's view holder: the constructor resolves seven views by
 * id and assigns them to the holder's fields, and unbind sets every one of them back to null. Each
 * lookup is required, so a layout that lacks one of the ids, or holds a different view type under
 * it, fails during construction rather than at first use.
 */
package com.dorrovio.lite.main.mvp.ui.dailog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrovio.lite.main.R;

public class UnlockPhotoDailog$ViewHolder_ViewBinding implements Unbinder {
  private UnlockPhotoDailog.ViewHolder target;

  @UiThread
  public UnlockPhotoDailog$ViewHolder_ViewBinding(UnlockPhotoDailog.ViewHolder target, View source) {
    // The holder is kept so that unbind can reach the same fields later; nulling it marks the
    // bindings as gone.
    this.target = target;

    target.ivCloseDialog = Utils.findRequiredViewAsType(source, R.id.iv_close_dialog, "field 'ivCloseDialog'", ImageView.class);
    target.rlUnlockCancel = Utils.findRequiredViewAsType(source, R.id.rl_unlock_cancel, "field 'rlUnlockCancel'", RelativeLayout.class);
    target.rlUnlockUnlock = Utils.findRequiredViewAsType(source, R.id.rl_unlock_unlock, "field 'rlUnlockUnlock'", RelativeLayout.class);
    target.tvUnlockTitle = Utils.findRequiredViewAsType(source, R.id.tv_unlock_title, "field 'tvUnlockTitle'", TextView.class);
    target.tvUnlockContent = Utils.findRequiredViewAsType(source, R.id.tv_unlock_content, "field 'tvUnlockContent'", TextView.class);
    target.tvUnlockPrice = Utils.findRequiredViewAsType(source, R.id.tv_unlock_price, "field 'tvUnlockPrice'", TextView.class);
    target.tvUnlockContentTwo = Utils.findRequiredViewAsType(source, R.id.tv_unlock_content_two, "field 'tvUnlockContentTwo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnlockPhotoDailog.ViewHolder target = this.target;
    // A second unbind throws here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCloseDialog = null;
    target.rlUnlockCancel = null;
    target.rlUnlockUnlock = null;
    target.tvUnlockTitle = null;
    target.tvUnlockContent = null;
    target.tvUnlockPrice = null;
    target.tvUnlockContentTwo = null;
  }
}
