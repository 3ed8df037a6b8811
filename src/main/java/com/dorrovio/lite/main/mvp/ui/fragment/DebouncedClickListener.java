/*
 * Forwards a click to the code-input fragment's onViewClicked. Rapid repeat clicks are dropped by
 * ButterKnife's DebouncingOnClickListener before doClick runs.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DebouncedClickListener extends DebouncingOnClickListener {
    final PhoneBindingInputCodeFragment_ViewBinding binding;
    final PhoneBindingInputCodeFragment fragment;

    DebouncedClickListener(
            PhoneBindingInputCodeFragment_ViewBinding binding,
            PhoneBindingInputCodeFragment fragment
    ) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked();
    }
}
