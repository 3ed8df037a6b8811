/*
 * Wires an AnchorDetailActivity to its inflated layout. The constructor looks up each required
 * view under the source root, casts it and stores it in the activity's fields, and attaches a
 * click listener to four of those views. unbind reverses this by nulling the activity's fields and
 * detaching the listeners, and it may run only once per binding. The four private View fields keep
 * the clickable views so that unbind can still reach them after the activity's own fields are
 * cleared.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrovio.lite.R;
import com.youth.banner.Banner;

public class AnchorDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks this binding as already released.
   */
  private AnchorDetailActivity target;

  /**
   * Held apart from target.ivReport so that its listener can be removed in unbind. The same holds
   * for the next three View fields.
   */
  private View ivReportView;

  private View btChatView;

  private View btLikeView;

  private View llVideoChatBoardView;

  @UiThread
  public AnchorDetailActivity_ViewBinding(final AnchorDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent from source or the view has
    // another type. The quoted text names the field in that error.
    target.bannerImage = Utils.findRequiredViewAsType(source, R.id.banner_image, "field 'bannerImage'", Banner.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    // For clickable views the lookup and the cast are split so the raw View can be kept and given
    // a listener. The id R.id.iv_edit feeds the field ivReport.
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivReport' and method 'onViewClicked'");
    target.ivReport = Utils.castView(view, R.id.iv_edit, "field 'ivReport'", ImageView.class);
    ivReportView = view;
    // Each of the four clickable views gets its own AnchorDetailViewClickListener, built from this
    // binding and the activity.
    view.setOnClickListener(new AnchorDetailViewClickListener(this,target));

    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.tvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvNation'", TextView.class);
    target.tvLikerNum = Utils.findRequiredViewAsType(source, R.id.tv_liker_num, "field 'tvLikerNum'", TextView.class);
    target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tvOnline'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvAboutMe = Utils.findRequiredViewAsType(source, R.id.tv_about_me, "field 'tvAboutMe'", TextView.class);
    target.tvTalent = Utils.findRequiredViewAsType(source, R.id.tv_talent, "field 'tvTalent'", TextView.class);
    target.rectListGifts = Utils.findRequiredViewAsType(source, R.id.rect_list_gifts, "field 'rectListGifts'", RecyclerView.class);
    target.rectListPrivateVideo = Utils.findRequiredViewAsType(source, R.id.rect_list_private_video, "field 'rectListPrivateVideo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_chat, "field 'btChat' and method 'onViewClicked'");
    target.btChat = Utils.castView(view, R.id.bt_chat, "field 'btChat'", LinearLayout.class);
    btChatView = view;
    view.setOnClickListener(new AnchorDetailViewClickListener(this,target));

    view = Utils.findRequiredView(source, R.id.bt_like, "field 'btLike' and method 'onViewClicked'");
    target.btLike = Utils.castView(view, R.id.bt_like, "field 'btLike'", LinearLayout.class);
    btLikeView = view;
    view.setOnClickListener(new AnchorDetailViewClickListener(this,target));

    // btVideoChat is only stored and gets no click listener, unlike llVideoChatBoard below.
    target.btVideoChat = Utils.findRequiredViewAsType(source, R.id.bt_video_chat, "field 'btVideoChat'", LinearLayout.class);
    target.ivLikePic = Utils.findRequiredViewAsType(source, R.id.iv_like_pic, "field 'ivLikePic'", ImageView.class);
    target.tvLikeText = Utils.findRequiredViewAsType(source, R.id.tv_like_text, "field 'tvLikeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_video_chat_board, "field 'llVideoChatBoard' and method 'onViewClicked'");
    target.llVideoChatBoard = Utils.castView(view, R.id.ll_video_chat_board, "field 'llVideoChatBoard'", LinearLayout.class);
    llVideoChatBoardView = view;
    view.setOnClickListener(new AnchorDetailViewClickListener(this,target));

    target.llPrivateBoard = Utils.findRequiredViewAsType(source, R.id.ll_private_board, "field 'llPrivateBoard'", LinearLayout.class);
    target.tvGiftTitle = Utils.findRequiredViewAsType(source, R.id.tv_gift_title, "field 'tvGiftTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnchorDetailActivity target = this.target;
    // A second call throws, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the field resets makes any later unbind fail at the check
    // above.
    this.target = null;

    target.bannerImage = null;
    target.tvName = null;
    target.tvAge = null;
    target.tvId = null;
    target.ivReport = null;
    target.ivLocation = null;
    target.tvNation = null;
    target.tvLikerNum = null;
    target.tvOnline = null;
    target.ivLike = null;
    target.tvPrice = null;
    target.tvAboutMe = null;
    target.tvTalent = null;
    target.rectListGifts = null;
    target.rectListPrivateVideo = null;
    target.btChat = null;
    target.btLike = null;
    target.btVideoChat = null;
    target.ivLikePic = null;
    target.tvLikeText = null;
    target.llVideoChatBoard = null;
    target.llPrivateBoard = null;
    target.tvGiftTitle = null;

    // Listeners are detached after the activity fields are nulled, using the views saved in the
    // constructor.
    ivReportView.setOnClickListener(null);
    ivReportView = null;
    btChatView.setOnClickListener(null);
    btChatView = null;
    btLikeView.setOnClickListener(null);
    btLikeView = null;
    llVideoChatBoardView.setOnClickListener(null);
    llVideoChatBoardView = null;
  }
}
