/*
 * Fills the avatar sheet rows of ProfileActivity.ViewHolder and clears them on unbind.
 * ButterKnife.bind in the holder's constructor finds this class by name, so the fields are set as
 * soon as a holder is built. A missing or wrongly typed row throws here.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrovio.lite.main.R;

public class ProfileActivity$ViewHolder_ViewBinding implements Unbinder {
  private ProfileActivity.ViewHolder target;

  @UiThread
  public ProfileActivity$ViewHolder_ViewBinding(ProfileActivity.ViewHolder target, View source) {
    this.target = target;

    target.rlTakeAPhoto = Utils.findRequiredViewAsType(source, R.id.rl_take_a_photo, "field 'rlTakeAPhoto'", RelativeLayout.class);
    target.rlChooseFromAlbum = Utils.findRequiredViewAsType(source, R.id.rl_choose_from_album, "field 'rlChooseFromAlbum'", RelativeLayout.class);
    target.rlCancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'rlCancel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileActivity.ViewHolder target = this.target;
    // The same one-shot rule holds: after the first unbind, target is null and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTakeAPhoto = null;
    target.rlChooseFromAlbum = null;
    target.rlCancel = null;
  }
}
