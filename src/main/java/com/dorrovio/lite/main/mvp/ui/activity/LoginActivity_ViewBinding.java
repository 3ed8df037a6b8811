/*
 * Binds LoginActivity's four sign-in views from the source view, casting each to its declared type
 * and attaching a click listener. The Google, Facebook and skip views get a LoginClickListener,
 * and the phone row gets a LoginViewClickListener. Each view is also kept in a field of the
 * binding so that unbind can later null the activity's fields and detach every listener. A second
 * unbind throws instead of silently repeating the work.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrovio.lite.main.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * One field per clickable view holds the view whose listener must be removed on unbind.
   */
  private View viewSignInGoogle;

  private View viewSignInFacebook;

  private View viewSignInPhone;

  private View viewSkip;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent. castView then fails if the view is not the
    // expected type, and its message names the field.
    view = Utils.findRequiredView(source, R.id.ll_sign_in_google, "field 'llSignInGoogle' and method 'onViewClicked'");
    target.llSignInGoogle = Utils.castView(view, R.id.ll_sign_in_google, "field 'llSignInGoogle'", LinearLayout.class);
    viewSignInGoogle = view;
    view.setOnClickListener(new LoginClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_sign_in_facebook, "field 'llSignInFacebook' and method 'onViewClicked'");
    target.llSignInFacebook = Utils.castView(view, R.id.ll_sign_in_facebook, "field 'llSignInFacebook'", RelativeLayout.class);
    viewSignInFacebook = view;
    view.setOnClickListener(new LoginClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_sign_in_phone, "field 'llSignInPhone' and method 'onViewClicked'");
    target.llSignInPhone = Utils.castView(view, R.id.ll_sign_in_phone, "field 'llSignInPhone'", LinearLayout.class);
    viewSignInPhone = view;
    // Unlike the other three views, the phone row gets a LoginViewClickListener.
    view.setOnClickListener(new LoginViewClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.btn_skip, "field 'btnSkip' and method 'onViewClicked'");
    target.btnSkip = Utils.castView(view, R.id.btn_skip, "field 'btnSkip'", Button.class);
    viewSkip = view;
    view.setOnClickListener(new LoginClickListener(this,target));
  }

  @CallSuper
  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target is cleared on the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSignInGoogle = null;
    target.llSignInFacebook = null;
    target.llSignInPhone = null;
    target.btnSkip = null;

    // Listeners are detached so that the views no longer reference the binding or the activity.
    viewSignInGoogle.setOnClickListener(null);
    viewSignInGoogle = null;
    viewSignInFacebook.setOnClickListener(null);
    viewSignInFacebook = null;
    viewSignInPhone.setOnClickListener(null);
    viewSignInPhone = null;
    viewSkip.setOnClickListener(null);
    viewSkip = null;
  }
}
