/*
 * Binds the upload chooser's three rows into an UploadViewHolder and later clears them. The
 * constructor fills the holder's fields, and unbind must come after it and may run only once.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrovio.lite.main.R;

public class PrivateActivity$UploadViewHolder_ViewBinding implements Unbinder {
  private PrivateActivity.UploadViewHolder target;

  @UiThread
  public PrivateActivity$UploadViewHolder_ViewBinding(PrivateActivity.UploadViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the given view, so the chooser layout must
    // contain all three rows.
    target.rlUploadVideo = Utils.findRequiredViewAsType(source, R.id.rl_upload_video, "field 'rlUploadVideo'", RelativeLayout.class);
    target.rlUploadPhoto = Utils.findRequiredViewAsType(source, R.id.rl_upload_photo, "field 'rlUploadPhoto'", RelativeLayout.class);
    target.rlCancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'rlCancel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateActivity.UploadViewHolder target = this.target;
    // A second unbind fails here because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlUploadVideo = null;
    target.rlUploadPhoto = null;
    target.rlCancel = null;
  }
}
