/*
 * Fills the three row fields of ProfileActivity.ViewHolderMale from a root view and clears them on
 * unbind. Each lookup throws during construction if its id is missing from the view or is not a
 * RelativeLayout, so the inflated sheet must contain all three rows.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrovio.lite.main.R;

public class ProfileActivity$ViewHolderMale_ViewBinding implements Unbinder {
  private ProfileActivity.ViewHolderMale target;

  @UiThread
  public ProfileActivity$ViewHolderMale_ViewBinding(ProfileActivity.ViewHolderMale target,
      View source) {
    this.target = target;

    target.rlMale = Utils.findRequiredViewAsType(source, R.id.rl_male, "field 'rlMale'", RelativeLayout.class);
    target.rlFemale = Utils.findRequiredViewAsType(source, R.id.rl_female, "field 'rlFemale'", RelativeLayout.class);
    target.rlCancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'rlCancel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileActivity.ViewHolderMale target = this.target;
    // Clearing target first means a second unbind throws instead of running again on fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMale = null;
    target.rlFemale = null;
    target.rlCancel = null;
  }
}
