/*
 * Looks up the two TextViews of a VideoTextMessageItemHolder by id in a view tree and assigns them
 * to the holder's fields. unbind later sets those fields back to null, so the constructor must run
 * before unbind.
 */
package com.dorrovio.lite.main.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrovio.lite.main.R;

public class VideoTextMessageItemHolder_ViewBinding implements Unbinder {
  private VideoTextMessageItemHolder target;

  @UiThread
  public VideoTextMessageItemHolder_ViewBinding(VideoTextMessageItemHolder target, View source) {
    this.target = target;

    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoTextMessageItemHolder target = this.target;
    // A second unbind finds target already null and throws, so the bindings can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNickname = null;
    target.tvText = null;
  }
}
