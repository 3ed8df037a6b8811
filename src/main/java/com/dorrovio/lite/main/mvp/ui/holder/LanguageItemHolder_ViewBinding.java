/*
 * Binds LanguageItemHolder's name, selection-point and divider views by id from the item layout;
 * unbind nulls them. The divider id is the same one used in the follow row layout.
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

public class LanguageItemHolder_ViewBinding implements Unbinder {
  private LanguageItemHolder target;

  @UiThread
  public LanguageItemHolder_ViewBinding(LanguageItemHolder target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, throws here with the field name, so layout
    // mismatches fail early.
    target.tvLanguageName = Utils.findRequiredViewAsType(source, R.id.tv_language_name, "field 'tvLanguageName'", TextView.class);
    target.ivSelectPoint = Utils.findRequiredViewAsType(source, R.id.iv_select_point, "field 'ivSelectPoint'", ImageView.class);
    target.tvItemDecoration = Utils.findRequiredViewAsType(source, R.id.tv_item_decoration, "field 'tvItemDecoration'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageItemHolder target = this.target;
    // Clearing target first makes any later unbind call throw instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLanguageName = null;
    target.ivSelectPoint = null;
    target.tvItemDecoration = null;
  }
}
