/*
 * ButterKnife binding that fills the lack-of-coins view holder's two button fields from the
 * inflated layout, and clears them again on unbind.
 */
package com.dorrovio.lite.main.mvp.ui.dailog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrovio.lite.main.R;

public class LackCoinDialog$ViewHolder_ViewBinding implements Unbinder {
  private LackCoinDialog.ViewHolder target;

  @UiThread
  public LackCoinDialog$ViewHolder_ViewBinding(LackCoinDialog.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view that is not a Button makes the constructor
    // throw instead of leaving the field null.
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LackCoinDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind call fail on the check above instead of
    // nulling the fields twice.
    this.target = null;

    target.btnCancel = null;
    target.btnOk = null;
  }
}
