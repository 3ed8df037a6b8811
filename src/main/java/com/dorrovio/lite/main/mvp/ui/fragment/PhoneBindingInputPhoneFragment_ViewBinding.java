/*
 * Binds PhoneBindingInputPhoneFragment to its layout. The number field, header image and country
 * code text go into the fragment's fields, and the country code text and the next button each get
 * a listener that calls onViewClicked. unbind clears all of this once and throws if it is called
 * again.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrovio.lite.main.R;

/**
 * Binds the number field, flag and country code; the country code and the next button go to
 * onViewClicked.
 */
public class PhoneBindingInputPhoneFragment_ViewBinding implements Unbinder {
  private PhoneBindingInputPhoneFragment target;

  private View countryCodeView;
  private View nextView;

  @UiThread
  public PhoneBindingInputPhoneFragment_ViewBinding(PhoneBindingInputPhoneFragment target, View source) {
    this.target = target;
    target.editNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'editNumber'", EditText.class);
    target.ivHeaderSecond = Utils.findRequiredViewAsType(source, R.id.iv_header_second, "field 'ivHeaderSecond'", ImageView.class);
    // The description names both uses of this view, field and click target, for the error thrown
    // when the id is missing.
    target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tvCountryCode' and method 'onViewClicked'", TextView.class);
    // Kept as a separate reference because unbind nulls the fragment's field first and still needs
    // this view to remove its listener.
    countryCodeView = target.tvCountryCode;
    countryCodeView.setOnClickListener(new PhoneInputPhoneClickListener(this, target));
    nextView = Utils.findRequiredView(source, R.id.btn_binding_input_phone_next, "method 'onViewClicked'");
    nextView.setOnClickListener(new PhoneInputPhoneClickListenerAlt(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneBindingInputPhoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.editNumber = null;
    target.ivHeaderSecond = null;
    target.tvCountryCode = null;
    countryCodeView.setOnClickListener(null);
    countryCodeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
