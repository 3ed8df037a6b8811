/*
 * Connects the five ranking-row views to CharmingItemHolder by id on the UI thread, and nulls them
 * again in unbind, which may run only once.
 */
package com.dorrovio.lite.main.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrovio.lite.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CharmingItemHolder_ViewBinding implements Unbinder {
  private CharmingItemHolder target;

  @UiThread
  public CharmingItemHolder_ViewBinding(CharmingItemHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes findRequiredViewAsType throw, naming the field
    // in the quoted text, so layout changes must keep these ids and types.
    target.tvRankPosition = Utils.findRequiredViewAsType(source, R.id.tv_rank_position, "field 'tvRankPosition'", TextView.class);
    target.ivRankItemHeader = Utils.findRequiredViewAsType(source, R.id.iv_rank_item_header, "field 'ivRankItemHeader'", RoundedImageView.class);
    target.tvRankItemName = Utils.findRequiredViewAsType(source, R.id.tv_rank_item_name, "field 'tvRankItemName'", TextView.class);
    target.tvRankItemGift = Utils.findRequiredViewAsType(source, R.id.tv_rank_item_gift, "field 'tvRankItemGift'", TextView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and clearing the field first makes unbind single-use: a repeat
    // call finds null and throws IllegalStateException.
    CharmingItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRankPosition = null;
    target.ivRankItemHeader = null;
    target.tvRankItemName = null;
    target.tvRankItemGift = null;
    target.ivVip = null;
  }
}
