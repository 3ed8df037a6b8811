package com.dorrovio.lite.main.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Assigns each annotated view field of FollowItemHolder from the item view and clears them on
 * unbind.
 */
public class FollowItemHolder_ViewBinding implements Unbinder {
  private FollowItemHolder target;

  @UiThread
  public FollowItemHolder_ViewBinding(FollowItemHolder target, View source) {
    this.target = target;

    // Every lookup is required, so the layout must contain all six ids with these view types.
    target.ivFollowHeader = Utils.findRequiredViewAsType(source, 2131296554, "field 'ivFollowHeader'", RoundedImageView.class);
    target.tvFollowName = Utils.findRequiredViewAsType(source, 2131296953, "field 'tvFollowName'", TextView.class);
    target.btFollowing = Utils.findRequiredViewAsType(source, 2131296327, "field 'btFollowing'", Button.class);
    target.btFollow = Utils.findRequiredViewAsType(source, 2131296326, "field 'btFollow'", Button.class);
    target.tvItemDecoration = Utils.findRequiredViewAsType(source, 2131296965, "field 'tvItemDecoration'", ImageView.class);
    target.ivVIP = Utils.findRequiredViewAsType(source, 2131296601, "field 'ivVIP'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowItemHolder target = this.target;
    // Unbinding twice throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFollowHeader = null;
    target.tvFollowName = null;
    target.btFollowing = null;
    target.btFollow = null;
    target.tvItemDecoration = null;
    target.ivVIP = null;
  }
}
