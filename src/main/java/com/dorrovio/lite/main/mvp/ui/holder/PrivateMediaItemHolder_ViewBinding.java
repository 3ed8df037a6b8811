/*
 * Connects the three annotated fields of PrivateMediaItemHolder to views in its item layout and
 * disconnects them again. The constructor looks up each id inside the source view and writes the
 * view straight into the holder's package-private field. unbind nulls the stored target before
 * clearing the fields, so a second call throws.
 */
package com.dorrovio.lite.main.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrovio.lite.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class PrivateMediaItemHolder_ViewBinding implements Unbinder {
  private PrivateMediaItemHolder target;

  @UiThread
  public PrivateMediaItemHolder_ViewBinding(PrivateMediaItemHolder target, View source) {
    this.target = target;

    // Each lookup fails at once, with a message naming the field, if the id is absent from the
    // layout or the view there is of another type.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", RoundedImageView.class);
    target.ivPlayIcon = Utils.findRequiredViewAsType(source, R.id.iv_play_icon, "field 'ivPlayIcon'", ImageView.class);
    target.rlDeleteBoard = Utils.findRequiredViewAsType(source, R.id.rl_delete_board, "field 'rlDeleteBoard'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateMediaItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.ivPlayIcon = null;
    target.rlDeleteBoard = null;
  }
}
