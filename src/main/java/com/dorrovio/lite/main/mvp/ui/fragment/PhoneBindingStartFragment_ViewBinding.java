/*
 * Attaches a listener to the required bind-now button in the constructor and removes it in unbind.
 * No views are stored on the fragment.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrovio.lite.main.R;

/**
 * Sends the "bind now" button's click to onViewClicked.
 */
public class PhoneBindingStartFragment_ViewBinding implements Unbinder {
  private PhoneBindingStartFragment target;

  /**
   * Held so that unbind can detach the listener.
   */
  private View bindNowView;

  @UiThread
  public PhoneBindingStartFragment_ViewBinding(PhoneBindingStartFragment target, View source) {
    this.target = target;
    bindNowView = Utils.findRequiredView(source, R.id.btn_binding_now, "method 'onViewClicked'");
    bindNowView.setOnClickListener(new PhoneBindingStartClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    bindNowView.setOnClickListener(null);
    bindNowView = null;
  }
}
