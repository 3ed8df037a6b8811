/*
 * Fills the seven view fields of an AnchorsListAdapter from a source view, and clears them again
 * when unbind is called. The constructor looks up each id in source and checks its type. Both
 * methods are annotated to run on the UI thread.
 */
package com.dorrovio.lite.main.mvp.ui.adapter;

import com.dorrovio.lite.main.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

public class AnchorsListAdapter_ViewBinding implements Unbinder {
  private AnchorsListAdapter target;

  @UiThread
  public AnchorsListAdapter_ViewBinding(AnchorsListAdapter target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class;
    // the quoted field name goes into that error message.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ConstraintLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundedImageView.class);
    target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tvOnline'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'ivFlag'", ImageView.class);
    target.tvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvNation'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The member is read into a local and then nulled before the fields are cleared. For example,
    // if unbind is called twice, the second call sees null and throws IllegalStateException
    // instead of clearing nothing.
    AnchorsListAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.ivAvatar = null;
    target.tvOnline = null;
    target.tvName = null;
    target.ivFlag = null;
    target.tvNation = null;
    target.tvInfo = null;
  }
}
