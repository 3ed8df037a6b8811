/*
 * Binds SettingsActivity's toolbar title, attaches a click listener to each of the seven rows that
 * its onViewClicked switches on, and undoes this in unbind. Each row view is kept in its own field
 * only so unbind can detach its listener. The listener classes differ: SettingsViewClickListener
 * serves the first three rows, then feedback, rate, about us and logout each get their own class,
 * and every listener receives this binding and the activity. unbind may run only once; a second
 * call throws IllegalStateException because the activity reference is already null.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrovio.lite.main.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as cleared.
   */
  private SettingsActivity activity;

  private View languageView;

  private View blockedListView;

  private View privacyPolicyView;

  private View feedbackView;

  private View rateView;

  private View aboutUsView;

  private View logoutView;

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity activity, View source) {
    this.activity = activity;

    View view;
    // Fails when the id is missing from source or the view is not a TextView.
    activity.toolbarTitleTemplateOne = Utils.findRequiredViewAsType(source, R.id.toolbar_title_template_one, "field 'toolbarTitleTemplateOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_language, "method 'onViewClicked'");
    languageView = view;
    view.setOnClickListener(new SettingsViewClickListener(this, activity));
    view = Utils.findRequiredView(source, R.id.ll_blocked_list, "method 'onViewClicked'");
    blockedListView = view;
    view.setOnClickListener(new SettingsViewClickListener(this, activity));
    view = Utils.findRequiredView(source, R.id.ll_privacy_policy, "method 'onViewClicked'");
    privacyPolicyView = view;
    view.setOnClickListener(new SettingsViewClickListener(this, activity));
    view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'onViewClicked'");
    feedbackView = view;
    // Feedback uses SettingsViewClickHandler, a different class from the SettingsViewClickListener
    // on the three rows above.
    view.setOnClickListener(new SettingsViewClickHandler(this, activity));
    view = Utils.findRequiredView(source, R.id.ll_rate, "method 'onViewClicked'");
    rateView = view;
    view.setOnClickListener(new SettingsRateClickListener(this, activity));
    view = Utils.findRequiredView(source, R.id.ll_about_us, "method 'onViewClicked'");
    aboutUsView = view;
    view.setOnClickListener(new SettingsAboutUsClickListener(this, activity));
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    logoutView = view;
    view.setOnClickListener(new SettingsLogoutClickListener(this, activity));
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Clears the only activity field this binding set, so the activity drops its view reference.
    activity.toolbarTitleTemplateOne = null;

    // Listeners are detached through this binding's own fields, in the same order they were
    // attached.
    languageView.setOnClickListener(null);
    languageView = null;
    blockedListView.setOnClickListener(null);
    blockedListView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    rateView.setOnClickListener(null);
    rateView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
