/*
 * A second debounced listener for PhoneBindingInputPhoneFragment. doClick hands the clicked view
 * to the fragment's onViewClicked, and the base class discards closely repeated clicks before they
 * reach it.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneInputPhoneClickListenerAlt extends DebouncingOnClickListener {
  final PhoneBindingInputPhoneFragment_ViewBinding binding;
  final PhoneBindingInputPhoneFragment fragment;

  PhoneInputPhoneClickListenerAlt(PhoneBindingInputPhoneFragment_ViewBinding binding,
    PhoneBindingInputPhoneFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
