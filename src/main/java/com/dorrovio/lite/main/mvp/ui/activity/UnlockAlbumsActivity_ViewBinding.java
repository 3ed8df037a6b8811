/*
 * Connects UnlockAlbumsActivity to its inflated layout. The constructor looks up three required
 * text views and stores them in the activity's fields, then attaches click listeners to the unlock
 * and cancel rows, whose handlers go to onViewClicked. unbind undoes all of this once, and a
 * second call throws.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrovio.lite.main.R;

/**
 * Binds the unlock texts; the unlock and cancel buttons go to onViewClicked.
 */
public class UnlockAlbumsActivity_ViewBinding implements Unbinder {
  private UnlockAlbumsActivity target;

  /**
   * The row views are held here rather than on the activity, so that unbind can detach their
   * listeners.
   */
  private View unlockView;
  private View cancelView;

  @UiThread
  public UnlockAlbumsActivity_ViewBinding(UnlockAlbumsActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType throws if the id is missing from the layout or the view found is not
    // a TextView.
    target.tvUnlockTitle = Utils.findRequiredViewAsType(source, R.id.tv_unlock_title, "field 'tvUnlockTitle'", TextView.class);
    target.tvUnlockContent = Utils.findRequiredViewAsType(source, R.id.tv_unlock_content, "field 'tvUnlockContent'", TextView.class);
    target.tvUnlockPrice = Utils.findRequiredViewAsType(source, R.id.tv_unlock_price, "field 'tvUnlockPrice'", TextView.class);
    unlockView = Utils.findRequiredView(source, R.id.rl_unlock_unlock, "method 'onViewClicked'");
    unlockView.setOnClickListener(new UnlockAlbumsUnlockClickListener(this, target));
    cancelView = Utils.findRequiredView(source, R.id.rl_unlock_cancel, "method 'onViewClicked'");
    cancelView.setOnClickListener(new UnlockAlbumsCancelClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    UnlockAlbumsActivity target = this.target;
    // A null target means unbind already ran, so repeating it fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvUnlockTitle = null;
    target.tvUnlockContent = null;
    target.tvUnlockPrice = null;
    unlockView.setOnClickListener(null);
    unlockView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
