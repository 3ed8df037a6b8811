/*
 * Builds and shows an unlock prompt for a photo or a video on the current top activity, creating a
 * fresh dialog from the unlock layout on each call. The type argument picks the title and the two
 * body strings, and the price is shown as plain digits. Three click listeners are attached, to the
 * close icon, the cancel area and the unlock area, and each receives this object and the dialog it
 * belongs to. setListener stores a callback in a field that package code can reach.
 */
package com.dorrovio.lite.main.mvp.ui.dailog;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.dorrovio.lite.main.R;

public class UnlockPhotoDailog {

  static class ViewHolder {
    @BindView(R.id.iv_close_dialog)
    ImageView ivCloseDialog;
    @BindView(R.id.rl_unlock_cancel)
    RelativeLayout rlUnlockCancel;
    @BindView(R.id.rl_unlock_unlock)
    RelativeLayout rlUnlockUnlock;
    @BindView(R.id.tv_unlock_title)
    TextView tvUnlockTitle;
    @BindView(R.id.tv_unlock_content)
    TextView tvUnlockContent;
    @BindView(R.id.tv_unlock_price)
    TextView tvUnlockPrice;
    @BindView(R.id.tv_unlock_content_two)
    TextView tvUnlockContentTwo;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }

  public interface OnClickListener <T> {
    void onUnlockClick();
  }

  /**
   * Callback supplied through setListener; it stays null until that method is called.
   */
  protected OnClickListener listener = null;

  public void setListener(OnClickListener listener) {
    this.listener = listener;

  }

  /**
   * type 0 selects the photo strings and type 1 the video strings; any other value leaves the
   * layout's own texts. No reference to the dialog is kept after return, so every call shows a new
   * dialog.
   */
  public void showUnlockDialog(int type, int unlockPrice) {
    AlertDialog.Builder builder = new AlertDialog.Builder(ActivityUtils.getTopActivity(), R.style.MyDialog);
    View view = LayoutInflater.from(ActivityUtils.getTopActivity()).inflate(R.layout.layout_unlock_dialog, null, false);
    builder.setView(view);
    UnlockPhotoDailog.ViewHolder holder = new UnlockPhotoDailog.ViewHolder(view);
    AlertDialog dialog = builder.show();
    Window window = dialog.getWindow();
    // The decor padding is cleared, and the window attributes are given full width and wrapped
    // height, before the texts are set.
    window.getDecorView().setPadding(0, 0, 0, 0);
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

    if (type == 0) {
      holder.tvUnlockTitle.setText(R.string.photo_unlocking_title);
      holder.tvUnlockContent.setText(R.string.photo_unlock_tips);
      holder.tvUnlockContentTwo.setText(R.string.tips_content_photo_two);
    } else if (type == 1) {
      holder.tvUnlockTitle.setText(R.string.video_unlocking_title);
      holder.tvUnlockContent.setText(R.string.video_unlock_tips);
      holder.tvUnlockContentTwo.setText(R.string.tips_content_video_two);
    }
    // Concatenating with an empty string turns the int into text, so 120 becomes "120".
    holder.tvUnlockPrice.setText(unlockPrice + "");
    holder.ivCloseDialog.setOnClickListener(new UnlockPhotoCancelListener(this, dialog));
    holder.rlUnlockCancel.setOnClickListener(new UnlockPhotoCloseListener(this, dialog));
    holder.rlUnlockUnlock.setOnClickListener(new UnlockPhotoConfirmListener(this, dialog));
  }

}
