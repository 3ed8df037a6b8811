/*
 * Connects RankingFragment's fields to the views of its layout and wires both period switch
 * buttons to onViewClicked. The constructor runs on the UI thread against the inflated root.
 * unbind reverses every step, nulling the fragment fields and detaching the two click listeners,
 * and may be called only once.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorrovio.lite.main.R;

import com.makeramen.roundedimageview.RoundedImageView;

public class RankingFragment_ViewBinding implements Unbinder {
  private RankingFragment target;

  /**
   * The switch views are kept here, apart from the fragment's fields, so unbind can still remove
   * their click listeners after those fields are nulled.
   */
  private View switchLeftView;

  private View switchRightView;

  @UiThread
  public RankingFragment_ViewBinding(final RankingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.btn_rank_switch_left, "field 'btnRankSwitchLeft' and method 'onViewClicked'");
    // castView throws when the found view is not a Button, so the layout's view type must match
    // the field.
    target.btnRankSwitchLeft = Utils.castView(view, R.id.btn_rank_switch_left, "field 'btnRankSwitchLeft'", Button.class);
    switchLeftView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a rapid double tap does not switch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rank_switch_rgiht, "field 'btnRankSwitchRgiht' and method 'onViewClicked'");
    target.btnRankSwitchRgiht = Utils.castView(view, R.id.btn_rank_switch_rgiht, "field 'btnRankSwitchRgiht'", Button.class);
    switchRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views only fill fields. The podium views are looked up by their own ids, so
    // the first, second and third ids in the layout must sit in the matching places for fetchData
    // to put entries in the right order.
    target.rankList = Utils.findRequiredViewAsType(source, R.id.rank_list, "field 'rankList'", RecyclerView.class);
    target.ivHeaderSecond = Utils.findRequiredViewAsType(source, R.id.iv_header_second, "field 'ivHeaderSecond'", RoundedImageView.class);
    target.ivVipSecond = Utils.findRequiredViewAsType(source, R.id.iv_vip_second, "field 'ivVipSecond'", ImageView.class);
    target.tvNameSecond = Utils.findRequiredViewAsType(source, R.id.tv_name_second, "field 'tvNameSecond'", TextView.class);
    target.tvValueSecond = Utils.findRequiredViewAsType(source, R.id.tv_value_second, "field 'tvValueSecond'", TextView.class);
    target.ivHeaderFirst = Utils.findRequiredViewAsType(source, R.id.iv_header_first, "field 'ivHeaderFirst'", RoundedImageView.class);
    target.ivVipFirst = Utils.findRequiredViewAsType(source, R.id.iv_vip_first, "field 'ivVipFirst'", ImageView.class);
    target.tvNameFirst = Utils.findRequiredViewAsType(source, R.id.tv_name_first, "field 'tvNameFirst'", TextView.class);
    target.tvValueFirst = Utils.findRequiredViewAsType(source, R.id.tv_value_first, "field 'tvValueFirst'", TextView.class);
    target.ivHeaderThird = Utils.findRequiredViewAsType(source, R.id.iv_header_third, "field 'ivHeaderThird'", RoundedImageView.class);
    target.ivVipThird = Utils.findRequiredViewAsType(source, R.id.iv_vip_third, "field 'ivVipThird'", ImageView.class);
    target.tvNameThird = Utils.findRequiredViewAsType(source, R.id.tv_name_third, "field 'tvNameThird'", TextView.class);
    target.tvValueThird = Utils.findRequiredViewAsType(source, R.id.tv_value_third, "field 'tvValueThird'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingFragment target = this.target;
    // target is cleared before the fields are nulled, so a second unbind fails at once instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRankSwitchLeft = null;
    target.btnRankSwitchRgiht = null;
    target.rankList = null;
    target.ivHeaderSecond = null;
    target.ivVipSecond = null;
    target.tvNameSecond = null;
    target.tvValueSecond = null;
    target.ivHeaderFirst = null;
    target.ivVipFirst = null;
    target.tvNameFirst = null;
    target.tvValueFirst = null;
    target.ivHeaderThird = null;
    target.ivVipThird = null;
    target.tvNameThird = null;
    target.tvValueThird = null;

    // Removing the listeners drops the anonymous listeners' reference to the fragment, which would
    // otherwise stay reachable from the views.
    switchLeftView.setOnClickListener(null);
    switchLeftView = null;
    switchRightView.setOnClickListener(null);
    switchRightView = null;
  }
}
