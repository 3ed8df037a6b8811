/*
 * Binds GiftReceivedItemHolder's image and count views to the views with matching ids under
 * source; unbind clears them again, and a second unbind fails.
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

public class GiftReceivedItemHolder_ViewBinding implements Unbinder {
  private GiftReceivedItemHolder target;

  @UiThread
  public GiftReceivedItemHolder_ViewBinding(GiftReceivedItemHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if iv_gift is missing from the layout or is not an ImageView.
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftReceivedItemHolder target = this.target;
    // target is nulled before the fields, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGift = null;
    target.tvCount = null;
  }
}
