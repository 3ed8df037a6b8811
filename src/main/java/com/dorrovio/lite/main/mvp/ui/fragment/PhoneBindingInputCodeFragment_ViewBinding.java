/*
 * Ties PhoneBindingInputCodeFragment to its layout. The constructor finds the six code boxes and
 * the phone-number label and writes them into the fragment. It also hooks the confirm button to a
 * DebouncedClickListener built from this binding and the fragment. unbind undoes both steps.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrovio.lite.main.R;

public class PhoneBindingInputCodeFragment_ViewBinding implements Unbinder {
  private PhoneBindingInputCodeFragment target;

  /**
   * Kept only so that unbind can remove the click listener from the confirm button.
   */
  private View confirmView;

  @UiThread
  public PhoneBindingInputCodeFragment_ViewBinding(final PhoneBindingInputCodeFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // description string names the field in that error.
    target.editCode1 = Utils.findRequiredViewAsType(source, R.id.edit_code_1, "field 'editCode1'", EditText.class);
    target.editCode2 = Utils.findRequiredViewAsType(source, R.id.edit_code_2, "field 'editCode2'", EditText.class);
    target.editCode3 = Utils.findRequiredViewAsType(source, R.id.edit_code_3, "field 'editCode3'", EditText.class);
    target.editCode4 = Utils.findRequiredViewAsType(source, R.id.edit_code_4, "field 'editCode4'", EditText.class);
    target.editCode5 = Utils.findRequiredViewAsType(source, R.id.edit_code_5, "field 'editCode5'", EditText.class);
    target.editCode6 = Utils.findRequiredViewAsType(source, R.id.edit_code_6, "field 'editCode6'", EditText.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_button, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncedClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneBindingInputCodeFragment target = this.target;
    // Throws on a second unbind, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editCode1 = null;
    target.editCode2 = null;
    target.editCode3 = null;
    target.editCode4 = null;
    target.editCode5 = null;
    target.editCode6 = null;
    target.tvPhoneNumber = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
