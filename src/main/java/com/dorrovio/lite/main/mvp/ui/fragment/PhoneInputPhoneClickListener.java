/*
 * Forwards debounced clicks to PhoneBindingInputPhoneFragment.onViewClicked and passes along the
 * clicked view. The ButterKnife base class drops clicks that arrive too soon after an accepted
 * one.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneInputPhoneClickListener extends DebouncingOnClickListener {
  final PhoneBindingInputPhoneFragment_ViewBinding binding;
  final PhoneBindingInputPhoneFragment fragment;

  PhoneInputPhoneClickListener(PhoneBindingInputPhoneFragment_ViewBinding binding,
    PhoneBindingInputPhoneFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
