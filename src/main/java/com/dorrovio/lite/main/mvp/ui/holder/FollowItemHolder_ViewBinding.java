/*
 * Connects FollowItemHolder's view fields to the views of one inflated row, and unbind releases
 * them. Each view is looked up by id under source and checked against the field's type before it
 * is assigned.
 */
package com.dorrovio.lite.main.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dorrovio.lite.main.R;

import com.makeramen.roundedimageview.RoundedImageView;

public class FollowItemHolder_ViewBinding implements Unbinder {
  private FollowItemHolder target;

  @UiThread
  public FollowItemHolder_ViewBinding(FollowItemHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes this throw with the field name in the
    // message, so layout mismatches show up when the holder is built.
    target.ivFollowHeader = Utils.findRequiredViewAsType(source, R.id.iv_follow_header, "field 'ivFollowHeader'", RoundedImageView.class);
    target.tvFollowName = Utils.findRequiredViewAsType(source, R.id.tv_follow_name, "field 'tvFollowName'", TextView.class);
    target.btFollowing = Utils.findRequiredViewAsType(source, R.id.bt_following, "field 'btFollowing'", Button.class);
    target.btFollow = Utils.findRequiredViewAsType(source, R.id.bt_follow, "field 'btFollow'", Button.class);
    target.tvItemDecoration = Utils.findRequiredViewAsType(source, R.id.tv_item_decoration, "field 'tvItemDecoration'", ImageView.class);
    target.ivVIP = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVIP'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowItemHolder target = this.target;
    // Clearing target first means a second unbind throws instead of nulling the fields twice.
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
