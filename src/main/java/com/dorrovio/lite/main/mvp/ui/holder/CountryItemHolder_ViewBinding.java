/*
 * Connects the country name text and decoration image to CountryItemHolder by id, and unbind
 * releases them once, throwing if called again.
 */
package com.dorrovio.lite.main.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrovio.lite.main.R;

public class CountryItemHolder_ViewBinding implements Unbinder {
  private CountryItemHolder target;

  @UiThread
  public CountryItemHolder_ViewBinding(CountryItemHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not of the requested class, makes the lookup throw and name
    // the field, so the layout must keep both views.
    target.tvCountryName = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'tvCountryName'", TextView.class);
    target.tvItemDecoration = Utils.findRequiredViewAsType(source, R.id.tv_decration, "field 'tvItemDecoration'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountryName = null;
    target.tvItemDecoration = null;
  }
}
