/*
 * Connects FeedItemHolder's view fields to the views of one inflated item layout and disconnects
 * them again. The constructor looks up each view by id under source and stores it in the holder's
 * package-visible fields; unbind sets them to null and can succeed only once.
 */
package com.dorrovio.lite.main.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dorrovio.lite.main.R;

import com.makeramen.roundedimageview.RoundedImageView;

public class FeedItemHolder_ViewBinding implements Unbinder {
  private FeedItemHolder target;

  @UiThread
  public FeedItemHolder_ViewBinding(FeedItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when the id is absent or the
    // view has another type, so a mismatched layout fails when the holder is built rather than on
    // first use.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rectListPrivateVideo = Utils.findRequiredViewAsType(source, R.id.rect_list_private_video, "field 'rectListPrivateVideo'", RecyclerView.class);
    target.tvTimeAgo = Utils.findRequiredViewAsType(source, R.id.tv_time_ago, "field 'tvTimeAgo'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivFeedHeart = Utils.findRequiredViewAsType(source, R.id.iv_feed_heart, "field 'ivFeedHeart'", ImageView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.llFeedLike = Utils.findRequiredViewAsType(source, R.id.ll_feed_like, "field 'llFeedLike'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedItemHolder target = this.target;
    // Taking target and clearing it before nulling the fields makes a second unbind call throw
    // instead of running again silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.rectListPrivateVideo = null;
    target.tvTimeAgo = null;
    target.tvContent = null;
    target.ivFeedHeart = null;
    target.tvLike = null;
    target.llFeedLike = null;
  }
}
