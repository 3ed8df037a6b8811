/*
 * Wires the three annotated views of PrivateVideoItemHolder from its item layout and clears them
 * again. The constructor resolves each id against the source view and writes the result into the
 * holder's fields. unbind nulls the stored target first, so a repeated call hits the
 * IllegalStateException check.
 */
package com.dorrovio.lite.main.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrovio.lite.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class PrivateVideoItemHolder_ViewBinding implements Unbinder {
  private PrivateVideoItemHolder target;

  @UiThread
  public PrivateVideoItemHolder_ViewBinding(PrivateVideoItemHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is missing from the layout or
    // maps to a different view class.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", RoundedImageView.class);
    target.ivLocked = Utils.findRequiredViewAsType(source, R.id.iv_locked, "field 'ivLocked'", ImageView.class);
    target.ivPlayIcon = Utils.findRequiredViewAsType(source, R.id.iv_play_icon, "field 'ivPlayIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateVideoItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.ivLocked = null;
    target.ivPlayIcon = null;
  }
}
