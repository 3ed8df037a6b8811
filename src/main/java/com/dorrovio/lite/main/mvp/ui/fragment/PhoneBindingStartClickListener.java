/*
 * Forwards clicks to PhoneBindingStartFragment.onViewClicked. The DebouncingOnClickListener base
 * ignores clicks that follow too closely after one it accepted and hands the rest to doClick.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneBindingStartClickListener extends DebouncingOnClickListener {
  final PhoneBindingStartFragment_ViewBinding binding;
  final PhoneBindingStartFragment fragment;

  PhoneBindingStartClickListener(PhoneBindingStartFragment_ViewBinding binding,
    PhoneBindingStartFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked();
  }
}
