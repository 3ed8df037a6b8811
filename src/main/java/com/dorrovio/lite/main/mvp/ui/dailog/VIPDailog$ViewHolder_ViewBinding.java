/*
 * ButterKnife binding for the VIP dialog's view holder: the constructor looks up nine views by id
 * and assigns them to the holder, and unbind clears them all. Every lookup is required, so a
 * layout missing an id, or holding a different view type under it, makes construction throw. The
 * holder's layout manager is not touched here, because it is a plain field initialised by the
 * holder itself.
 */
package com.dorrovio.lite.main.mvp.ui.dailog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrovio.lite.main.R;
import com.youth.banner.Banner;

public class VIPDailog$ViewHolder_ViewBinding implements Unbinder {
  private VIPDailog.ViewHolder target;

  @UiThread
  public VIPDailog$ViewHolder_ViewBinding(VIPDailog.ViewHolder target, View source) {
    this.target = target;

    // The banner field must be the carousel type from the imported banner library, not a plain
    // view, or the required type check fails.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recListIndicator = Utils.findRequiredViewAsType(source, R.id.rec_list_indicator, "field 'recListIndicator'", RecyclerView.class);
    target.ivCloseDialog = Utils.findRequiredViewAsType(source, R.id.iv_close_dialog, "field 'ivCloseDialog'", ImageView.class);
    // The three tappable price boards use two container types, a LinearLayout for the monthly
    // board and RelativeLayouts for the other two, and each must match its field.
    target.llVipOneMonthBoard = Utils.findRequiredViewAsType(source, R.id.ll_vip_one_month_board, "field 'llVipOneMonthBoard'", LinearLayout.class);
    target.rlVipLifeTimeBoard = Utils.findRequiredViewAsType(source, R.id.rl_vip_life_time_board, "field 'rlVipLifeTimeBoard'", RelativeLayout.class);
    target.rlThirdVipBoard = Utils.findRequiredViewAsType(source, R.id.rl_third_vip_board, "field 'rlThirdVipBoard'", RelativeLayout.class);
    target.tvVipOneMonthValue = Utils.findRequiredViewAsType(source, R.id.tv_vip_one_month_value, "field 'tvVipOneMonthValue'", TextView.class);
    target.tvVipLifeTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_vip_life_time_value, "field 'tvVipLifeTimeValue'", TextView.class);
    target.tvThirdVipValue = Utils.findRequiredViewAsType(source, R.id.tv_third_vip_value, "field 'tvThirdVipValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VIPDailog.ViewHolder target = this.target;
    // Unbinding twice throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are reset in the same order they were bound, so the list here must grow whenever a
    // binding is added above.
    target.banner = null;
    target.recListIndicator = null;
    target.ivCloseDialog = null;
    target.llVipOneMonthBoard = null;
    target.rlVipLifeTimeBoard = null;
    target.rlThirdVipBoard = null;
    target.tvVipOneMonthValue = null;
    target.tvVipLifeTimeValue = null;
    target.tvThirdVipValue = null;
  }
}
