/*
 * Binds the text chat screen's views into TextChatActivity fields, attaches click listeners, and
 * reverses both in unbind. Each required view is looked up by id in source and must exist with the
 * expected type. Two views, gift_view and textSendView, are stored on the activity and are also
 * click targets; five more are click targets only. Every click target is kept in a private field
 * here so unbind can detach its listener, and each listener gets this binding and the activity.
 * unbind nulls the activity reference first, so a second call throws IllegalStateException.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrovio.lite.main.R;
import com.opensource.svgaplayer.SVGAImageView;

public class TextChatActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as cleared.
   */
  private TextChatActivity activity;

  private View giftView;

  private View sentView;

  private View callView;

  private View moreView;

  private View galleryView;

  private View chatBackView;

  private View voiceView;

  @UiThread
  public TextChatActivity_ViewBinding(final TextChatActivity activity, View source) {
    this.activity = activity;

    View view;
    // llGift comes from R.id.ll_gift11, a different view from the clickable R.id.gift_view that is
    // bound to GiftView.
    activity.llGift = Utils.findRequiredViewAsType(source, R.id.ll_gift11, "field 'llGift'", Group.class);
    // Bound as a plain View, so the lookup checks only that the id exists.
    activity.voiceTipsBgView = Utils.findRequiredView(source, R.id.view_voice_text_bg, "field 'voiceTipsBgView'");
    activity.voiceAnimImg = Utils.findRequiredViewAsType(source, R.id.img_voice_anim, "field 'voiceAnimImg'", ImageView.class);
    activity.voiceTipsTxt = Utils.findRequiredViewAsType(source, R.id.txt_voice_tips, "field 'voiceTipsTxt'", TextView.class);
    activity.svgGift = Utils.findRequiredViewAsType(source, R.id.svg_gift, "field 'svgGift'", SVGAImageView.class);
    // gift_view and textSendView are both fields and click targets. They are stored in the activity for
    // use and here for detaching in unbind.
    view = Utils.findRequiredView(source, R.id.gift_view, "field 'GiftView' and method 'onViewClicked'");
    activity.GiftView = view;
    giftView = view;
    view.setOnClickListener(new TextChatClickListener(this, activity));
    activity.giftIconImg = Utils.findRequiredViewAsType(source, R.id.img_gift, "field 'giftIconImg'", ImageView.class);
    activity.ivChatHeader = Utils.findRequiredViewAsType(source, R.id.iv_chat_header, "field 'ivChatHeader'", ImageView.class);
    activity.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    activity.tvChatName = Utils.findRequiredViewAsType(source, R.id.tv_chat_name, "field 'tvChatName'", TextView.class);
    activity.tvID = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvID'", TextView.class);
    activity.etTextChat = Utils.findRequiredViewAsType(source, R.id.et_text_chat, "field 'etTextChat'", EditText.class);
    view = Utils.findRequiredView(source, R.id.textSendView, "field 'textSendView' and method 'onViewClicked'");
    activity.textSendView = view;
    sentView = view;
    // The send view gets TextChatClickHandler, a different class from the gift view's
    // TextChatClickListener, though both receive the same binding and activity.
    view.setOnClickListener(new TextChatClickHandler(this, activity));
    activity.textSendIconImg = Utils.findRequiredViewAsType(source, R.id.iv_sent, "field 'textSendIconImg'", ImageView.class);
    activity.tvHoldTalk = Utils.findRequiredViewAsType(source, R.id.tv_hold_talk, "field 'tvHoldTalk'", TextView.class);
    activity.giftViewPager = Utils.findRequiredViewAsType(source, R.id.gift_view_pager, "field 'giftViewPager'", ViewPager.class);
    activity.giftPanelPgb = Utils.findRequiredViewAsType(source, R.id.pgb_gift_panel, "field 'giftPanelPgb'", ProgressBar.class);
    activity.recListTextChat = Utils.findRequiredViewAsType(source, R.id.rec_list_text_chat, "field 'recListTextChat'", RecyclerView.class);
    activity.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    activity.dotHorizontal = Utils.findRequiredViewAsType(source, R.id.dot_horizontal, "field 'dotHorizontal'", LinearLayout.class);
    activity.tvCoinValue = Utils.findRequiredViewAsType(source, R.id.tv_coin_value, "field 'tvCoinValue'", TextView.class);
    activity.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    // become_vip_root_view is taken from R.id.btn_chat; the field name and id differ, so search by
    // id when tracing it in layouts.
    activity.become_vip_root_view = Utils.findRequiredView(source, R.id.btn_chat, "field 'become_vip_root_view'");
    // The ids from here on are click targets only and are not stored on the activity. Their
    // private field names do not follow the ids: video_chat_view is held in callView and
    // add_coins_view in moreView.
    view = Utils.findRequiredView(source, R.id.video_chat_view, "method 'onViewClicked'");
    callView = view;
    view.setOnClickListener(new TextChatClickNotifier(this, activity));
    view = Utils.findRequiredView(source, R.id.add_coins_view, "method 'onViewClicked'");
    moreView = view;
    view.setOnClickListener(new TextChatClickTarget(this, activity));
    view = Utils.findRequiredView(source, R.id.iv_chatimage, "method 'onViewClicked'");
    galleryView = view;
    // iv_chatimage is held in galleryView, and the next one, vip_view, is held in chatBackView;
    // unbind detaches them through those fields.
    view.setOnClickListener(new TextChatClickDelegate(this, activity));
    view = Utils.findRequiredView(source, R.id.vip_view, "method 'onViewClicked'");
    chatBackView = view;
    view.setOnClickListener(new TextChatVipClickListener(this, activity));
    view = Utils.findRequiredView(source, R.id.voice_view, "method 'onViewClicked'");
    voiceView = view;
    view.setOnClickListener(new TextChatVoiceClickListener(this, activity));
  }

  @Override
  @CallSuper
  public void unbind() {
    TextChatActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling first leaves the binding marked cleared even if a later step throws.
    this.activity = null;

    // Every activity field set in the constructor is cleared here, including GiftView and
    // textSendView.
    activity.llGift = null;
    activity.voiceTipsBgView = null;
    activity.voiceAnimImg = null;
    activity.voiceTipsTxt = null;
    activity.svgGift = null;
    activity.GiftView = null;
    activity.giftIconImg = null;
    activity.ivChatHeader = null;
    activity.ivVip = null;
    activity.tvChatName = null;
    activity.tvID = null;
    activity.etTextChat = null;
    activity.textSendView = null;
    activity.textSendIconImg = null;
    activity.tvHoldTalk = null;
    activity.giftViewPager = null;
    activity.giftPanelPgb = null;
    activity.recListTextChat = null;
    activity.swipeRefreshLayout = null;
    activity.dotHorizontal = null;
    activity.tvCoinValue = null;
    activity.ivVoice = null;
    activity.become_vip_root_view = null;

    // Listeners are detached through this binding's own references, because the activity's
    // GiftView and textSendView fields were already nulled above.
    giftView.setOnClickListener(null);
    giftView = null;
    sentView.setOnClickListener(null);
    sentView = null;
    callView.setOnClickListener(null);
    callView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    galleryView.setOnClickListener(null);
    galleryView = null;
    chatBackView.setOnClickListener(null);
    chatBackView = null;
    voiceView.setOnClickListener(null);
    voiceView = null;
  }
}
