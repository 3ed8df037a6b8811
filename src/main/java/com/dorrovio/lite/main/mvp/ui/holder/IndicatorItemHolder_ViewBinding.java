/*
 * Assigns IndicatorItemHolder's single image view from the item layout by id, and unbind sets it
 * back to null once.
 */
package com.dorrovio.lite.main.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dorrovio.lite.main.R;

public class IndicatorItemHolder_ViewBinding implements Unbinder {
  private IndicatorItemHolder target;

  @UiThread
  public IndicatorItemHolder_ViewBinding(IndicatorItemHolder target, View source) {
    this.target = target;

    target.ivIndicator = Utils.findRequiredViewAsType(source, R.id.iv_indicator, "field 'ivIndicator'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndicatorItemHolder target = this.target;
    // A repeat call finds target already null and throws instead of unbinding again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIndicator = null;
  }
}
