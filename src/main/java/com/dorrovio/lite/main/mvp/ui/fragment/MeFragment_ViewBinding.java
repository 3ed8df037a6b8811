/*
 * Connects MeFragment's annotated view fields and its click handler to the views of an inflated
 * layout. The constructor looks up each required view in the source view, casts it and assigns it
 * to the fragment. For clickable views it also installs a debouncing listener that forwards to
 * onViewClicked and keeps the view in a field of its own. unbind reverses all of this in one pass,
 * clearing the fragment's view fields and detaching every stored listener, and it may succeed only
 * once per binding.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrovio.lite.main.R;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks a binding that has
   * already been undone.
   */
  private MeFragment target;

  /**
   * Each view field in this group holds a clicked view so unbind can remove its listener later.
   * For some of these views the fragment keeps no field of its own.
   */
  private View view2131296549;

  private View view2131296665;

  private View view2131296636;

  private View view2131296658;

  private View view2131296657;

  private View view2131296813;

  private View view2131296771;

  private View view2131296649;

  private View view2131296645;

  private View view2131296633;

  private View view2131296634;

  private View view2131296663;

  /**
   * target is final because each anonymous listener captures it. findRequiredView fails with an
   * error that includes the given description when the layout lacks the ID, so a missing view is
   * caught at bind time rather than on first use.
   */
  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    // The description names both the field and the method, because this view fills ivReport and
    // also triggers onViewClicked.
    view = Utils.findRequiredView(source, R.id.ivReport, "field 'ivReport' and method 'onViewClicked'");
    target.ivReport = Utils.castView(view, R.id.ivReport, "field 'ivReport'", ImageView.class);
    view2131296549 = view;
    // DebouncingOnClickListener ignores further clicks until its reset is posted back to the main
    // thread, so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFollowed = Utils.findRequiredViewAsType(source, R.id.tv_followed, "field 'tvFollowed'", TextView.class);
    target.tvFollower = Utils.findRequiredViewAsType(source, R.id.tv_follower, "field 'tvFollower'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_vip, "field 'llVip' and method 'onViewClicked'");
    target.llVip = Utils.castView(view, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    view2131296665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_get_coin, "field 'llGetCoin' and method 'onViewClicked'");
    target.llGetCoin = Utils.castView(view, R.id.ll_get_coin, "field 'llGetCoin'", LinearLayout.class);
    view2131296636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    view2131296658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onViewClicked'");
    target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    view2131296657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llUploadVideo, "field 'llUploadVideo' and method 'onViewClicked'");
    target.llUploadVideo = Utils.castView(view, R.id.llUploadVideo, "field 'llUploadVideo'", RelativeLayout.class);
    view2131296813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAcceptCall, "field 'llAcceptCall' and method 'onViewClicked'");
    target.llAcceptCall = Utils.castView(view, R.id.llAcceptCall, "field 'llAcceptCall'", RelativeLayout.class);
    view2131296771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSelectAcceptCall = Utils.findRequiredViewAsType(source, R.id.iv_select_accept_call, "field 'ivSelectAcceptCall'", ImageView.class);
    target.llHostBoard = Utils.findRequiredViewAsType(source, R.id.ll_host_board, "field 'llHostBoard'", LinearLayout.class);
    target.ivVIP = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVIP'", ImageView.class);
    // From here on the views have only a click binding. No fragment field is set for them; only
    // the stored reference for unbind is kept.
    view = Utils.findRequiredView(source, R.id.ll_phone_binding, "method 'onViewClicked'");
    view2131296649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_user_award, "method 'onViewClicked'");
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tFollowed, "method 'onViewClicked'");
    view2131296633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tFollower, "method 'onViewClicked'");
    view2131296634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvExtraClick, "method 'onViewClicked'");
    view2131296663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * CallSuper requires any override to call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // A second unbind throws here instead of failing later on already-cleared listener fields.
    // Clearing target right after the check makes every later call reach it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's references lets the old views be garbage collected even while the
    // fragment object stays alive.
    target.ivHeader = null;
    target.tvName = null;
    target.tvId = null;
    target.ivReport = null;
    target.tvFollowed = null;
    target.tvFollower = null;
    target.llVip = null;
    target.llGetCoin = null;
    target.tvPhone = null;
    target.llShare = null;
    target.llSetting = null;
    target.llUploadVideo = null;
    target.llAcceptCall = null;
    target.ivSelectAcceptCall = null;
    target.llHostBoard = null;
    target.ivVIP = null;

    // Removing each listener breaks the path from the view back to the fragment through the
    // captured target.
    view2131296549.setOnClickListener(null);
    view2131296549 = null;
    view2131296665.setOnClickListener(null);
    view2131296665 = null;
    view2131296636.setOnClickListener(null);
    view2131296636 = null;
    view2131296658.setOnClickListener(null);
    view2131296658 = null;
    view2131296657.setOnClickListener(null);
    view2131296657 = null;
    view2131296813.setOnClickListener(null);
    view2131296813 = null;
    view2131296771.setOnClickListener(null);
    view2131296771 = null;
    view2131296649.setOnClickListener(null);
    view2131296649 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
    view2131296633.setOnClickListener(null);
    view2131296633 = null;
    view2131296634.setOnClickListener(null);
    view2131296634 = null;
    view2131296663.setOnClickListener(null);
    view2131296663 = null;
  }
}
