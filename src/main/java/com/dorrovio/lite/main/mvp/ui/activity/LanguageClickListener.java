/*
 * Hands debounced clicks from views wired by the language screen's binding on to LanguageActivity.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LanguageClickListener extends DebouncingOnClickListener {
  final LanguageActivity_ViewBinding binding;
  final LanguageActivity activity;
  LanguageClickListener(LanguageActivity_ViewBinding binding, LanguageActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed through, so onViewClicked can tell the buttons apart by id.
    activity.onViewClicked(view);
  }
}
