/*
 * ButterKnife binding that fills the video-invitation holder's recharge button and price text from
 * the layout, and nulls both on unbind. Each lookup is required, so a missing id or a wrong view
 * type throws while binding. Only one unbind is allowed, because the cleared target makes a second
 * call throw.
 */
package com.dorrovio.lite.main.mvp.ui.dailog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrovio.lite.main.R;

public class VideoInvitationDialog$ViewHolder_ViewBinding implements Unbinder {
  private VideoInvitationDialog.ViewHolder target;

  @UiThread
  public VideoInvitationDialog$ViewHolder_ViewBinding(VideoInvitationDialog.ViewHolder target, View source) {
    this.target = target;

    target.btnRecharge = Utils.findRequiredViewAsType(source, R.id.btn_recharge, "field 'btnRecharge'", Button.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoInvitationDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRecharge = null;
    target.tvPrice = null;
  }
}
