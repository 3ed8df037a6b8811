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

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Keeps the switch buttons so unbind can detach their click listeners as well as clearing the
 * fields.
 */
public class RankingFragment_ViewBinding implements Unbinder {
  private RankingFragment target;

  private View switchLeftView;

  private View switchRightView;

  @UiThread
  public RankingFragment_ViewBinding(final RankingFragment target, View source) {
    this.target = target;

    View view;
    // Each button is bound both as a field and as a click source for onViewClicked, so it must be
    // a Button.
    view = Utils.findRequiredView(source, 2131296342, "field 'btnRankSwitchLeft' and method 'onViewClicked'");
    target.btnRankSwitchLeft = Utils.castView(view, 2131296342, "field 'btnRankSwitchLeft'", Button.class);
    switchLeftView = view;
    // The debouncing listener drops taps that follow a click too quickly, so the period cannot
    // switch twice on one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296343, "field 'btnRankSwitchRgiht' and method 'onViewClicked'");
    target.btnRankSwitchRgiht = Utils.castView(view, 2131296343, "field 'btnRankSwitchRgiht'", Button.class);
    switchRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rankList = Utils.findRequiredViewAsType(source, 2131296739, "field 'rankList'", RecyclerView.class);
    target.ivHeaderSecond = Utils.findRequiredViewAsType(source, 2131296559, "field 'ivHeaderSecond'", RoundedImageView.class);
    target.ivVipSecond = Utils.findRequiredViewAsType(source, 2131296603, "field 'ivVipSecond'", ImageView.class);
    target.tvNameSecond = Utils.findRequiredViewAsType(source, 2131296984, "field 'tvNameSecond'", TextView.class);
    target.tvValueSecond = Utils.findRequiredViewAsType(source, 2131297036, "field 'tvValueSecond'", TextView.class);
    target.ivHeaderFirst = Utils.findRequiredViewAsType(source, 2131296558, "field 'ivHeaderFirst'", RoundedImageView.class);
    target.ivVipFirst = Utils.findRequiredViewAsType(source, 2131296602, "field 'ivVipFirst'", ImageView.class);
    target.tvNameFirst = Utils.findRequiredViewAsType(source, 2131296983, "field 'tvNameFirst'", TextView.class);
    target.tvValueFirst = Utils.findRequiredViewAsType(source, 2131297035, "field 'tvValueFirst'", TextView.class);
    target.ivHeaderThird = Utils.findRequiredViewAsType(source, 2131296560, "field 'ivHeaderThird'", RoundedImageView.class);
    target.ivVipThird = Utils.findRequiredViewAsType(source, 2131296604, "field 'ivVipThird'", ImageView.class);
    target.tvNameThird = Utils.findRequiredViewAsType(source, 2131296985, "field 'tvNameThird'", TextView.class);
    target.tvValueThird = Utils.findRequiredViewAsType(source, 2131297037, "field 'tvValueThird'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingFragment target = this.target;
    // Calling unbind twice throws because target is already null.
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

    // The listeners hold the fragment, so they are detached before the views are dropped.
    switchLeftView.setOnClickListener(null);
    switchLeftView = null;
    switchRightView.setOnClickListener(null);
    switchRightView = null;
  }
}
