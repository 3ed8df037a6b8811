/*
 * Wraps a support-library AlertDialog built from the video-invitation layout, whose recharge
 * button opens the get-coins screen with the argument 1. The view and builder are made once in the
 * constructor, so setPrice can run before the dialog exists. The dialog is created lazily on the
 * first show and reused afterwards. show and dismiss guard against a null or already-visible
 * dialog.
 */
package com.dorrovio.lite.main.mvp.ui.dailog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.mvp.ui.activity.GetCoinsActivity;

public class VideoInvitationDialog {

    static class ViewHolder {
        @BindView(R.id.btn_recharge)
        Button btnRecharge;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private Context context;
    private ViewHolder viewHolder;
    private AlertDialog.Builder builder;
    private AlertDialog dialog;

    public VideoInvitationDialog(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_video_invitation_dialog, null, false);
        builder.setView(view);
        viewHolder = new ViewHolder(view);
        // The lambda captures the constructor's context, which must be able to start an activity.
        viewHolder.btnRecharge.setOnClickListener(v -> context.startActivity(GetCoinsActivity.createIntent(context, 1)));
    }

    public boolean isDialogShowing() {
        if (dialog == null) return false;
        return dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            // Closed by the screen (the balance is enough now), not left by the user.
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
    }

    public void show(@Nullable DialogInterface.OnDismissListener listener) {
        if (!isDialogShowing()) {
            if (dialog == null) {
                dialog = builder.show();
                // The listener is attached only when the dialog is first created, so a listener
                // passed to later show calls is ignored, and once dismiss has cleared it no later
                // dismissal reports to it.
                dialog.setOnDismissListener(listener);
            } else {
                dialog.show();
            }
        }
    }

    public void setPrice(int price) {
        // price is the single format argument, for example 50; how it appears depends on the
        // placeholder in the string resource.
        String text = String.format(context.getResources().getString(R.string.video_invitation_price), price);
        viewHolder.tvPrice.setText(text);
    }

}
