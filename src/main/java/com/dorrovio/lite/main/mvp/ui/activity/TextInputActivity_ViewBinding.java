/*
 * Fills the activity's three view fields from the inflated layout and wires the submit button;
 * unbind undoes all of it and may be called only once. The button has no field on the activity, so
 * this binding keeps it only to remove its listener later. Every view is required, so a layout
 * lacking any of these ids fails at binding time.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrovio.lite.main.R;

/**
 * Binds the text field and its counter; the submit button goes to onViewClicked.
 */
public class TextInputActivity_ViewBinding implements Unbinder {
  private TextInputActivity target;

  private View submitView;

  @UiThread
  public TextInputActivity_ViewBinding(TextInputActivity target, View source) {
    this.target = target;
    target.toolbarTitleTemplateOne = Utils.findRequiredViewAsType(source, R.id.toolbar_title_template_one, "field 'toolbarTitleTemplateOne'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvTextCount = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'tvTextCount'", TextView.class);
    // Looked up without a type, since only click handling is needed from the button.
    submitView = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    submitView.setOnClickListener(new TextInputClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TextInputActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.toolbarTitleTemplateOne = null;
    target.etContent = null;
    target.tvTextCount = null;
    // Detaches the listener that holds this binding and the activity, so the button no longer
    // refers to either.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
