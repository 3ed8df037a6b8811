/*
 * Binds the name, flag and code views of a country-code row to CountryCodeItemHolder fields by id,
 * and unbind nulls all three exactly once.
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

public class CountryCodeItemHolder_ViewBinding implements Unbinder {
  private CountryCodeItemHolder target;

  @UiThread
  public CountryCodeItemHolder_ViewBinding(CountryCodeItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name if a view is missing or is of a
    // different class.
    target.tvCountryName = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'tvCountryName'", TextView.class);
    target.ivCountryFlag = Utils.findRequiredViewAsType(source, R.id.iv_country_flag, "field 'ivCountryFlag'", ImageView.class);
    target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCountryCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields makes any second unbind throw at the null check.
    CountryCodeItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountryName = null;
    target.ivCountryFlag = null;
    target.tvCountryCode = null;
  }
}
