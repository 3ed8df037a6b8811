/*
 * Looks up each view of an anchor item by id and assigns it to the matching AnchorsItemHolder
 * field, and unbind nulls the same fields again. Construction is marked for the UI thread, with
 * the item's root view as source. unbind works once, because it clears its target reference on the
 * first call.
 */
package com.dorrovio.lite.main.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrovio.lite.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class AnchorsItemHolder_ViewBinding implements Unbinder {
  private AnchorsItemHolder target;

  @UiThread
  public AnchorsItemHolder_ViewBinding(AnchorsItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if an id is missing from
    // the layout or the view has another type, so layout ids and field types must stay in step.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.cl_item_root, "field 'rootView'", ConstraintLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundedImageView.class);
    target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tvOnline'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'ivFlag'", ImageView.class);
    target.tvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvNation'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnchorsItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.ivAvatar = null;
    target.tvOnline = null;
    target.tvName = null;
    target.ivFlag = null;
    target.tvNation = null;
    target.tvInfo = null;
    target.tvAge = null;
  }
}
