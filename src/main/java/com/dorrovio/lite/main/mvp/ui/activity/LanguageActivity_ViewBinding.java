/*
 * Binds LanguageActivity's title TextView and RecyclerView from the given source view, and routes
 * clicks on the save button to a LanguageClickListener. unbind undoes this: it nulls the
 * activity's fields and detaches the button's listener.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrovio.lite.main.R;

public class LanguageActivity_ViewBinding implements Unbinder {
  private LanguageActivity target;

  /**
   * The save button is kept so that unbind can remove its click listener later.
   */
  private View viewSaveBtn;

  @UiThread
  public LanguageActivity_ViewBinding(final LanguageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field if the id is missing or has a
    // different view type.
    target.toolbarTitleLanguage = Utils.findRequiredViewAsType(source, R.id.toolbar_title_language, "field 'toolbarTitleLanguage'", TextView.class);
    target.recListLan = Utils.findRequiredViewAsType(source, R.id.rec_list_lan, "field 'recListLan'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.save_btn_language, "method 'onViewClicked'");
    viewSaveBtn = view;
    view.setOnClickListener(new LanguageClickListener(this,target));
  }

  @CallSuper
  @Override
  public void unbind() {
    LanguageActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleLanguage = null;
    target.recListLan = null;

    viewSaveBtn.setOnClickListener(null);
    viewSaveBtn = null;
  }
}
