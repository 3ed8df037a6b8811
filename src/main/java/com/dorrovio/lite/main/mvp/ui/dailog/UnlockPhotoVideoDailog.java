/*
 * Shows a full-width dialog over the current top activity that offers to get coins or subscribe to
 * VIP, and reports the tap to the listener set through setListener. Each of these two buttons
 * dismisses the dialog first. The close icon only dismisses it.
 */
package com.dorrovio.lite.main.mvp.ui.dailog;

import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.dorrovio.lite.main.R;

/**
 * Locked photo/video: offers buying coins or subscribing to VIP; the choice goes to the listener.
 */
public class UnlockPhotoVideoDailog {
  protected UnlockPhotoVideoDailog$OnClickListener listener = null;

  public void setListener(UnlockPhotoVideoDailog$OnClickListener listener) {
    this.listener = listener;
  }

  public void show() {
    AlertDialog.Builder builder = new AlertDialog.Builder(ActivityUtils.getTopActivity(), R.style.MyDialog);
    View view = LayoutInflater.from(ActivityUtils.getTopActivity()).inflate(R.layout.layout_unlock_photo_video_dialog, null, false);
    builder.setView(view);
    UnlockPhotoVideoDailog$ViewHolder holder = new UnlockPhotoVideoDailog$ViewHolder();
    new UnlockPhotoVideoDailog$ViewHolder_ViewBinding(holder, view);
    final AlertDialog dialog = builder.show();
    // Zero padding on the decor view, together with a MATCH_PARENT width, lets the layout span the
    // screen edge to edge.
    dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
    dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    holder.ivCloseDialog.setOnClickListener(v -> dialog.dismiss());
    holder.rlGetCoins.setOnClickListener(v -> {
      dialog.dismiss();
      // Without a listener, the tap just closes the dialog.
      if (listener != null) listener.onGetCoinsClick();
    });
    holder.tvTipsSubscribeVip.setOnClickListener(v -> {
      dialog.dismiss();
      if (listener != null) listener.onSubscribeVIPClick();
    });
  }
}
