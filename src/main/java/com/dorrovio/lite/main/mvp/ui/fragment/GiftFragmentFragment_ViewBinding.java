/*
 * ButterKnife binding for GiftFragmentFragment. The constructor finds the required recyclerView in
 * the source view and stores it on the target, and unbind clears it again.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrovio.lite.main.R;

public class GiftFragmentFragment_ViewBinding implements Unbinder {
  private GiftFragmentFragment target;

  @UiThread
  public GiftFragmentFragment_ViewBinding(GiftFragmentFragment target, View source) {
    this.target = target;

    // This throws if the id is missing or the view is not a RecyclerView, so the field is never
    // left null after binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftFragmentFragment target = this.target;
    // Because the first call nulls target, a second unbind fails here instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
