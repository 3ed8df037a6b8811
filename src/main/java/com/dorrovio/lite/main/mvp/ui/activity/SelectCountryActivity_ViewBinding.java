/*
 * Binds SelectCountryActivity's views from the given root, wires its back control, and undoes both
 * in unbind. The constructor looks up each required view by id in source and stores it straight
 * into the activity's fields; a missing id or wrong view type makes the lookup fail. unbind may
 * run only once: it nulls the activity reference first, so a second call throws
 * IllegalStateException. It then clears the fields and detaches the back listener.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrovio.lite.main.R;

public class SelectCountryActivity_ViewBinding implements Unbinder {
  private SelectCountryActivity activity;

  /**
   * Kept only so unbind can detach the listener from the ll_back view.
   */
  private View backView;

  @UiThread
  public SelectCountryActivity_ViewBinding(final SelectCountryActivity activity, View source) {
    this.activity = activity;

    View view;
    activity.toolbarTitleTemplateOne = Utils.findRequiredViewAsType(source, R.id.toolbar_title_template_one, "field 'toolbarTitleTemplateOne'", TextView.class);
    activity.recListCountry = Utils.findRequiredViewAsType(source, R.id.rec_list_country, "field 'recListCountry'", RecyclerView.class);
    activity.tvSelectCountry = Utils.findRequiredViewAsType(source, R.id.tv_select_country, "field 'tvSelectCountry'", TextView.class);
    activity.etSearchCountry = Utils.findRequiredViewAsType(source, R.id.et_search_country, "field 'etSearchCountry'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backView = view;
    // Back clicks go through SelectCountryClickListener, which receives both this binding and the
    // activity.
    view.setOnClickListener(new SelectCountryClickListener(this, activity));
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCountryActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.toolbarTitleTemplateOne = null;
    activity.recListCountry = null;
    activity.tvSelectCountry = null;
    activity.etSearchCountry = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
