/*
 * Fills a PhoneBindingActivity's toolbar title and fragment container from its layout. It throws
 * if either required id is absent or has an unexpected type. unbind nulls both fields and releases
 * the activity.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrovio.lite.main.R;

public class PhoneBindingActivity_ViewBinding implements Unbinder {
  private PhoneBindingActivity target;

  @UiThread
  public PhoneBindingActivity_ViewBinding(PhoneBindingActivity target, View source) {
    this.target = target;

    target.toolbarTitleTemplateOne = Utils.findRequiredViewAsType(source, R.id.toolbar_title_template_one, "field 'toolbarTitleTemplateOne'", TextView.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneBindingActivity target = this.target;
    // Because target is cleared below, calling unbind a second time throws instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTemplateOne = null;
    target.fragmentContainer = null;
  }
}
