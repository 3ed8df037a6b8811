/*
 * Looks up GiftItemHolder's image and worth views by id under the item view and assigns them to
 * the holder; unbind sets them back to null.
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

public class GiftItemHolder_ViewBinding implements Unbinder {
  private GiftItemHolder target;

  @UiThread
  public GiftItemHolder_ViewBinding(GiftItemHolder target, View source) {
    this.target = target;

    target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftItemHolder target = this.target;
    // Because target is cleared before the fields, a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGift = null;
    target.tvValue = null;
  }
}
