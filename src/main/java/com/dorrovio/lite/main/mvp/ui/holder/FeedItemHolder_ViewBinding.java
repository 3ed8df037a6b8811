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

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Assigns each annotated view field of FeedItemHolder from the item view and clears them again on
 * unbind.
 */
public class FeedItemHolder_ViewBinding implements Unbinder {
  private FeedItemHolder target;

  @UiThread
  public FeedItemHolder_ViewBinding(FeedItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, so the
    // layout must provide each of these views.
    target.ivHeader = Utils.findRequiredViewAsType(source, 2131296557, "field 'ivHeader'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, 2131296982, "field 'tvName'", TextView.class);
    target.rectListPrivateVideo = Utils.findRequiredViewAsType(source, 2131296760, "field 'rectListPrivateVideo'", RecyclerView.class);
    target.tvTimeAgo = Utils.findRequiredViewAsType(source, 2131297018, "field 'tvTimeAgo'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, 2131296941, "field 'tvContent'", TextView.class);
    target.ivFeedHeart = Utils.findRequiredViewAsType(source, 2131296552, "field 'ivFeedHeart'", ImageView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, 2131296969, "field 'tvLike'", TextView.class);
    target.llFeedLike = Utils.findRequiredViewAsType(source, 2131296631, "field 'llFeedLike'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedItemHolder target = this.target;
    // A second unbind is rejected, so bindings can be released only once per instance.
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
