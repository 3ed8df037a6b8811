/*
 * Connects the twenty annotated view fields of TextMessageItemHolder to the views of its item
 * layout and clears them again. The constructor resolves each id inside the source view and writes
 * the result straight into the holder's package-private field, which is why those fields are not
 * private. unbind moves the target into a local variable, nulls the stored reference, and then
 * nulls all twenty fields. A second call finds the target null and throws.
 */
package com.dorrovio.lite.main.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrovio.lite.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class TextMessageItemHolder_ViewBinding implements Unbinder {
  private TextMessageItemHolder target;

  @UiThread
  public TextMessageItemHolder_ViewBinding(TextMessageItemHolder target, View source) {
    this.target = target;

    // Views for both sides are required. A layout that lacks any one of these ids throws here,
    // with the field name in the message, even if a message never shows that side.
    target.ivOppositeHeader = Utils.findRequiredViewAsType(source, R.id.iv_opposite_header, "field 'ivOppositeHeader'", RoundedImageView.class);
    target.ivMainHeader = Utils.findRequiredViewAsType(source, R.id.iv_main_header, "field 'ivMainHeader'", RoundedImageView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    target.iv_main_vip = Utils.findRequiredViewAsType(source, R.id.iv_main_vip, "field 'iv_main_vip'", ImageView.class);
    target.tvOppositeTime = Utils.findRequiredViewAsType(source, R.id.tv_opposite_time, "field 'tvOppositeTime'", TextView.class);
    target.tvMainTime = Utils.findRequiredViewAsType(source, R.id.tv_main_time, "field 'tvMainTime'", TextView.class);
    target.tvOppositeMessage = Utils.findRequiredViewAsType(source, R.id.tv_opposite_message, "field 'tvOppositeMessage'", TextView.class);
    target.tvMainMessage = Utils.findRequiredViewAsType(source, R.id.tv_main_message, "field 'tvMainMessage'", TextView.class);
    // The class argument checks the type too, so the view under iv_main_image must be an
    // ImageView; a subclass such as RoundedImageView also passes the cast.
    target.ivMainImage = Utils.findRequiredViewAsType(source, R.id.iv_main_image, "field 'ivMainImage'", ImageView.class);
    target.ivOppositeImage = Utils.findRequiredViewAsType(source, R.id.iv_opposite_image, "field 'ivOppositeImage'", ImageView.class);
    target.llMainVoiceBoard = Utils.findRequiredViewAsType(source, R.id.ll_main_voice_board, "field 'llMainVoiceBoard'", LinearLayout.class);
    target.llOppositeVoiceBoard = Utils.findRequiredViewAsType(source, R.id.ll_opposite_voice_board, "field 'llOppositeVoiceBoard'", LinearLayout.class);
    target.ivMainVoiceImage = Utils.findRequiredViewAsType(source, R.id.iv_main_voice_image, "field 'ivMainVoiceImage'", ImageView.class);
    target.ivOppositeVoiceImage = Utils.findRequiredViewAsType(source, R.id.iv_opposite_voice_image, "field 'ivOppositeVoiceImage'", ImageView.class);
    target.tvOppositeVoiceText = Utils.findRequiredViewAsType(source, R.id.tv_opposite_voice_text, "field 'tvOppositeVoiceText'", TextView.class);
    target.tvMainVoiceText = Utils.findRequiredViewAsType(source, R.id.tv_main_voice_text, "field 'tvMainVoiceText'", TextView.class);
    // rlMainChat and rlOppositeChat are the containers that setData toggles to choose a side.
    target.rlOppositeChat = Utils.findRequiredViewAsType(source, R.id.rl_opposite_chat, "field 'rlOppositeChat'", RelativeLayout.class);
    target.rlMainChat = Utils.findRequiredViewAsType(source, R.id.rl_main_chat, "field 'rlMainChat'", RelativeLayout.class);
    target.rlMainMessageBoard = Utils.findRequiredViewAsType(source, R.id.rl_main_message_board, "field 'rlMainMessageBoard'", RelativeLayout.class);
    target.rlOppositeMessageBoard = Utils.findRequiredViewAsType(source, R.id.rl_opposite_message_board, "field 'rlOppositeMessageBoard'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextMessageItemHolder target = this.target;
    // Because the field is read into a local and nulled before the clearing starts, this check
    // rejects any repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field, including the voice, image, board and VIP views.
    target.ivOppositeHeader = null;
    target.ivMainHeader = null;
    target.iv_vip = null;
    target.iv_main_vip = null;
    target.tvOppositeTime = null;
    target.tvMainTime = null;
    target.tvOppositeMessage = null;
    target.tvMainMessage = null;
    target.ivMainImage = null;
    target.ivOppositeImage = null;
    target.llMainVoiceBoard = null;
    target.llOppositeVoiceBoard = null;
    target.ivMainVoiceImage = null;
    target.ivOppositeVoiceImage = null;
    target.tvOppositeVoiceText = null;
    target.tvMainVoiceText = null;
    target.rlOppositeChat = null;
    target.rlMainChat = null;
    target.rlMainMessageBoard = null;
    target.rlOppositeMessageBoard = null;
  }
}
