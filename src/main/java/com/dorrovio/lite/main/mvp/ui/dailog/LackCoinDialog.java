/*
 * Wraps a support-library AlertDialog whose content is the lack-of-coins layout, with the OK
 * button wired to a caller-supplied listener and the cancel button wired to dismiss. The view and
 * builder are prepared once in the constructor. The dialog itself is created lazily on the first
 * show and then reused, so show and dismiss both guard against a null or already-visible dialog.
 */
package com.dorrovio.lite.main.mvp.ui.dailog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrovio.lite.main.R;

public class LackCoinDialog {

    static class ViewHolder {
        @BindView(R.id.btn_cancel)
        Button btnCancel;
        @BindView(R.id.btn_ok)
        Button btnOk;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private Context context;
    private ViewHolder viewHolder;
    private AlertDialog.Builder builder;
    private AlertDialog dialog;

    public LackCoinDialog(Context context, View.OnClickListener okClickListener) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_lack_coins, null, false);
        builder.setView(view);
        viewHolder = new ViewHolder(view);
        viewHolder.btnOk.setOnClickListener(okClickListener);
        // Cancel only hides the dialog; the instance stays in the field so a later show reuses it.
        viewHolder.btnCancel.setOnClickListener(v -> dismiss());
    }

    public boolean isDialogShowing() {
        if (dialog == null) return false;
        return dialog.isShowing();
    }

    public void show() {
        if (!isDialogShowing()) {
            if (dialog == null) {
                // builder.show creates and displays the dialog in one step; from then on the same
                // instance is shown again.
                dialog = builder.show();
            } else {
                dialog.show();
            }
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
