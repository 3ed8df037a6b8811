/*
 * Connects PrivateActivity's bound fields to views in its layout and sends the add button's clicks
 * to onViewClicked. The constructor does every lookup and must run before those fields are used.
 * unbind nulls the fields, detaches the click listener, and may be called only once.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrovio.lite.main.R;

public class PrivateActivity_ViewBinding implements Unbinder {
  private PrivateActivity target;

  private View addPrivateView;

  @UiThread
  public PrivateActivity_ViewBinding(final PrivateActivity target, View source) {
    this.target = target;

    View view;
    target.rectListPrivateMedia = Utils.findRequiredViewAsType(source, R.id.rect_list_private_media, "field 'rectListPrivateMedia'", RecyclerView.class);
    // This view is both a field and a click source, so it is also kept in addPrivateView, which
    // unbind uses to detach the listener.
    view = Utils.findRequiredView(source, R.id.rl_add_private, "field 'rlAddPrivate' and method 'onViewClicked'");
    target.rlAddPrivate = view;
    addPrivateView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after
    // the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.emptyTxt = Utils.findRequiredViewAsType(source, R.id.empty_txt, "field 'emptyTxt'", TextView.class);
    target.titleRg = Utils.findRequiredViewAsType(source, R.id.title_rg, "field 'titleRg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rectListPrivateMedia = null;
    target.rlAddPrivate = null;
    target.emptyTxt = null;
    target.titleRg = null;

    // Detaching the listener removes the anonymous handler, which holds a reference to the
    // activity.
    addPrivateView.setOnClickListener(null);
    addPrivateView = null;
  }
}
