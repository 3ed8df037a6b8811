/*
 * Fills VideoChatReceiverActivity's video containers, gift panel, countdown views, text input and
 * other views by id, and attaches click listeners to ten views. Three of them (the remote video
 * container, the list button and the gift row) are both activity fields and click targets; the
 * other seven clickable views live only in this binding's own fields. Most of the views get a
 * ReceiverClickListener, but the close-call, switch-camera and buy-coin views each get a different
 * listener class. unbind nulls every activity field, then removes each listener and drops the view
 * reference, and it can run only once.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrovio.lite.main.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

public class VideoChatReceiverActivity_ViewBinding implements Unbinder {
  private VideoChatReceiverActivity target;

  /**
   * Each of these ten fields holds one clickable view so that unbind can detach its listener.
   * Several names differ from the id they hold: videoMuteView holds btn_send_gift, freeCostView
   * holds iv_buy_coin and closeGiftView holds rl_bottom.
   */
  private View remoteVideoViewView;

  private View btnListView;

  private View llGiftView;

  private View sendMsgView;

  private View toolsView;

  private View closeView;

  private View switchCameraView;

  private View videoMuteView;

  private View freeCostView;

  private View closeGiftView;

  @UiThread
  public VideoChatReceiverActivity_ViewBinding(VideoChatReceiverActivity target, View source) {
    this.target = target;

    // Found once and then cast, so the same View object serves as the RelativeLayout field and as
    // the click source stored for unbinding.
    View view = Utils.findRequiredView(source, R.id.fl_remote_video_view_container, "field 'remoteVideoViewContainer' and method 'onViewClicked'");
    target.remoteVideoViewContainer = Utils.castView(view, R.id.fl_remote_video_view_container, "field 'remoteVideoViewContainer'", RelativeLayout.class);
    remoteVideoViewView = view;
    view.setOnClickListener(new ReceiverClickListener(this, target));

    target.localVideoViewContainer = Utils.findRequiredViewAsType(source, R.id.local_video_view_container, "field 'localVideoViewContainer'", FrameLayout.class);
    target.svgGift = Utils.findRequiredViewAsType(source, R.id.svg_gift, "field 'svgGift'", SVGAImageView.class);
    // The local view is reused for each combined field-and-click lookup; its earlier value is
    // already saved in remoteVideoViewView, so overwriting it loses nothing.
    view = Utils.findRequiredView(source, R.id.btn_list, "field 'btnList' and method 'onViewClicked'");
    target.btnList = Utils.castView(view, R.id.btn_list, "field 'btnList'", LinearLayout.class);
    btnListView = view;
    view.setOnClickListener(new ReceiverClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.ll_gift, "field 'llGift' and method 'onViewClicked'");
    target.llGift = Utils.castView(view, R.id.ll_gift, "field 'llGift'", LinearLayout.class);
    llGiftView = view;
    view.setOnClickListener(new ReceiverClickListener(this, target));

    // Plain required lookups: a missing id or a view of another type throws here, before any later
    // binding runs.
    target.giftViewPager = Utils.findRequiredViewAsType(source, R.id.gift_view_pager, "field 'giftViewPager'", ViewPager.class);
    target.dotHorizontal = Utils.findRequiredViewAsType(source, R.id.dot_horizontal, "field 'dotHorizontal'", LinearLayout.class);
    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'ivPortrait'", RoundedImageView.class);
    target.switchBlur = Utils.findRequiredViewAsType(source, R.id.switch_blur, "field 'switchBlur'", Switch.class);
    target.tvBlur = Utils.findRequiredViewAsType(source, R.id.tv_blur, "field 'tvBlur'", TextView.class);
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
    target.rlText = Utils.findRequiredViewAsType(source, R.id.rl_text, "field 'rlText'", RelativeLayout.class);
    target.edtText = Utils.findRequiredViewAsType(source, R.id.edt_text, "field 'edtText'", EditText.class);
    target.tvTest = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'tvTest'", TextView.class);
    target.tvTimeCountDown = Utils.findRequiredViewAsType(source, R.id.tv_time_count_down, "field 'tvTimeCountDown'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivRemoteBg = Utils.findRequiredViewAsType(source, R.id.iv_remote_bg, "field 'ivRemoteBg'", ImageView.class);
    target.ivLocationBg = Utils.findRequiredViewAsType(source, R.id.iv_location_bg, "field 'ivLocationBg'", ImageView.class);
    target.llCountDown = Utils.findRequiredViewAsType(source, R.id.ll_count_down, "field 'llCountDown'", LinearLayout.class);
    target.tvRestCoin = Utils.findRequiredViewAsType(source, R.id.tv_rest_coin, "field 'tvRestCoin'", TextView.class);
    target.ivStaticGift = Utils.findRequiredViewAsType(source, R.id.iv_static_gift, "field 'ivStaticGift'", ImageView.class);
    // From here on, the clickable views have no activity field; only a listener and this binding's
    // reference are set.
    sendMsgView = Utils.findRequiredView(source, R.id.btn_send_to_chat_list, "method 'onViewClicked'");
    sendMsgView.setOnClickListener(new ReceiverClickListener(this, target));
    toolsView = Utils.findRequiredView(source, R.id.iv_send_text, "method 'onViewClicked'");
    toolsView.setOnClickListener(new ReceiverClickListener(this, target));
    closeView = Utils.findRequiredView(source, R.id.iv_close_call, "method 'onViewClicked'");
    // The close-call view uses ViewClickDelegate, which sends the click straight to the activity's
    // onViewClicked after debouncing.
    closeView.setOnClickListener(new ViewClickDelegate(this, target));
    switchCameraView = Utils.findRequiredView(source, R.id.iv_switch_camera, "method 'onViewClicked'");
    switchCameraView.setOnClickListener(new ReceiverViewClickListener(this, target));
    videoMuteView = Utils.findRequiredView(source, R.id.btn_send_gift, "method 'onViewClicked'");
    videoMuteView.setOnClickListener(new ReceiverClickListener(this, target));
    freeCostView = Utils.findRequiredView(source, R.id.iv_buy_coin, "method 'onViewClicked'");
    freeCostView.setOnClickListener(new ReceiverTapListener(this, target));
    closeGiftView = Utils.findRequiredView(source, R.id.rl_bottom, "method 'onViewClicked'");
    closeGiftView.setOnClickListener(new ReceiverClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoChatReceiverActivity target = this.target;
    // Copying target to a local and nulling the field first makes a repeated unbind throw instead
    // of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remoteVideoViewContainer = null;
    target.localVideoViewContainer = null;
    target.svgGift = null;
    target.btnList = null;
    target.llGift = null;
    target.giftViewPager = null;
    target.dotHorizontal = null;
    target.ivPortrait = null;
    target.switchBlur = null;
    target.tvBlur = null;
    target.tvCountdown = null;
    target.rlText = null;
    target.edtText = null;
    target.tvTest = null;
    target.tvTimeCountDown = null;
    target.recyclerView = null;
    target.ivRemoteBg = null;
    target.ivLocationBg = null;
    target.llCountDown = null;
    target.tvRestCoin = null;
    target.ivStaticGift = null;

    // Each listener is removed before its reference is dropped, because once the field is null
    // nothing would be left to detach it with.
    remoteVideoViewView.setOnClickListener(null);
    remoteVideoViewView = null;
    btnListView.setOnClickListener(null);
    btnListView = null;
    llGiftView.setOnClickListener(null);
    llGiftView = null;
    sendMsgView.setOnClickListener(null);
    sendMsgView = null;
    toolsView.setOnClickListener(null);
    toolsView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    switchCameraView.setOnClickListener(null);
    switchCameraView = null;
    videoMuteView.setOnClickListener(null);
    videoMuteView = null;
    freeCostView.setOnClickListener(null);
    freeCostView = null;
    closeGiftView.setOnClickListener(null);
    closeGiftView = null;
  }
}
