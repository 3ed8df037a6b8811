/*
 * Finds PermissionItemHolder's name text and icon image by id under the item view and stores them
 * in the holder; unbind nulls both and can succeed only once.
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

public class PermissionItemHolder_ViewBinding implements Unbinder {
  private PermissionItemHolder target;

  @UiThread
  public PermissionItemHolder_ViewBinding(PermissionItemHolder target, View source) {
    this.target = target;

    // Throws, with the field name in the message, if the id is missing or the view is not a
    // TextView.
    target.tvPermissioname = Utils.findRequiredViewAsType(source, R.id.tv_permission_name, "field 'tvPermissioname'", TextView.class);
    target.tvPermissionImage = Utils.findRequiredViewAsType(source, R.id.tv_permission_image, "field 'tvPermissionImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionItemHolder target = this.target;
    // Because target is cleared before the fields are nulled, a repeated unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPermissioname = null;
    target.tvPermissionImage = null;
  }
}
