/*
 * Fills VIPActivity's view fields by looking up ids in the source view and routes clicks on both
 * price rows to VipClickListener. Every lookup is a required one, so a missing id or a view of the
 * wrong type fails during construction. The two clickable views are kept in this binding's own
 * fields, which lets unbind detach their listeners after it has nulled the activity's fields.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrovio.lite.main.R;
import com.youth.banner.Banner;

public class VIPActivity_ViewBinding implements Unbinder {
  private VIPActivity target;

  private View llOneMonthVipView;

  private View lifeTimeVipView;

  @UiThread
  public VIPActivity_ViewBinding(VIPActivity target, View source) {
    this.target = target;

    target.toolbarTitleTemplateOne = Utils.findRequiredViewAsType(source, R.id.toolbar_title_template_one, "field 'toolbarTitleTemplateOne'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recListIndicator = Utils.findRequiredViewAsType(source, R.id.rec_list_indicator, "field 'recListIndicator'", RecyclerView.class);
    // The one-month row is both a field and a click target, so it is found once, cast for the
    // field, and also kept for unbinding.
    View view = Utils.findRequiredView(source, R.id.ll_one_month_vip, "field 'llOneMonthVip' and method 'onViewClicked'");
    target.llOneMonthVip = Utils.castView(view, R.id.ll_one_month_vip, "field 'llOneMonthVip'", LinearLayout.class);
    llOneMonthVipView = view;
    view.setOnClickListener(new VipClickListener(this, target));

    target.tvOneMonthPrice = Utils.findRequiredViewAsType(source, R.id.tv_one_month_price, "field 'tvOneMonthPrice'", TextView.class);
    target.tvLifeTimePrice = Utils.findRequiredViewAsType(source, R.id.tv_life_time_price, "field 'tvLifeTimePrice'", TextView.class);
    // The lifetime row only gets a listener; the activity has no field for it.
    lifeTimeVipView = Utils.findRequiredView(source, R.id.ll_life_time_vip, "method 'onViewClicked'");
    lifeTimeVipView.setOnClickListener(new VipClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    VIPActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTemplateOne = null;
    target.banner = null;
    target.recListIndicator = null;
    target.llOneMonthVip = null;
    target.tvOneMonthPrice = null;
    target.tvLifeTimePrice = null;

    llOneMonthVipView.setOnClickListener(null);
    llOneMonthVipView = null;
    lifeTimeVipView.setOnClickListener(null);
    lifeTimeVipView = null;
  }
}
