/*
 * Fills a NewUserAwardActivity's title text and accept-code field from the inflated layout and
 * wires its confirm button to a click listener. unbind undoes all of this. Each lookup throws if
 * the id is absent or the view has the wrong type.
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

public class NewUserAwardActivity_ViewBinding implements Unbinder {
  private NewUserAwardActivity target;

  /**
   * Keeps the confirm button so that unbind can detach its listener later.
   */
  private View view2131296347;

  @UiThread
  public NewUserAwardActivity_ViewBinding(final NewUserAwardActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitleTemplateOne = Utils.findRequiredViewAsType(source, R.id.toolbar_title_template_one, "field 'toolbarTitleTemplateOne'", TextView.class);
    target.etAcceptCode = Utils.findRequiredViewAsType(source, R.id.et_accept_code, "field 'etAcceptCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn_new_user_award, "method 'onViewClicked'");
    view2131296347 = view;
    view.setOnClickListener(new NewUserAwardClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUserAwardActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTemplateOne = null;
    target.etAcceptCode = null;

    view2131296347.setOnClickListener(null);
    view2131296347 = null;
  }
}
