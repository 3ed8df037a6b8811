/*
 * ButterKnife binding that fills the three view fields of the photo/video unlock holder from a
 * layout, and nulls them on unbind. Each lookup is required, so a missing id or a wrong view type
 * throws during construction. The stored target is what lets unbind reach the same holder later.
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

public class UnlockPhotoVideoDailog$ViewHolder_ViewBinding implements Unbinder {
  private UnlockPhotoVideoDailog$ViewHolder target;

  @UiThread
  public UnlockPhotoVideoDailog$ViewHolder_ViewBinding(UnlockPhotoVideoDailog$ViewHolder target, View source) {
    this.target = target;

    target.ivCloseDialog = Utils.findRequiredViewAsType(source, R.id.iv_close_dialog, "field 'ivCloseDialog'", ImageView.class);
    target.rlGetCoins = Utils.findRequiredViewAsType(source, R.id.rl_get_coins, "field 'rlGetCoins'", RelativeLayout.class);
    target.tvTipsSubscribeVip = Utils.findRequiredViewAsType(source, R.id.tv_tips_subscribe_vip, "field 'tvTipsSubscribeVip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnlockPhotoVideoDailog$ViewHolder target = this.target;
    // Only one unbind is allowed: the first call clears the target, so any further call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCloseDialog = null;
    target.rlGetCoins = null;
    target.tvTipsSubscribeVip = null;
  }
}
