/*
 * Shows a message in a dialog built over the current top activity. The close icon and the cancel
 * area each get a listener object holding this instance and the dialog. Every showMessage call
 * builds a new dialog and holder, and no state is kept between calls.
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

public class CommonDailog {

    public void showMessage(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityUtils.getTopActivity(), R.style.MyDialog);
        View view = LayoutInflater.from(ActivityUtils.getTopActivity()).inflate(R.layout.layout_common_dailog, null, false);
        builder.setView(view);
        ViewHolder holder = new ViewHolder(view);
        AlertDialog dialog = builder.show();
        Window window = dialog.getWindow();
        // The decor view's padding is removed so the layout can reach the window edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        //设置宽高
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The text is set after the dialog is shown; the holder keeps the label reference for this
        // call only.
        holder.textView.setText(message);
        // The close icon and the cancel area get two different listener classes, and each holds
        // the dialog it was created for.
        holder.ivCloseDialog.setOnClickListener(new CommonDailogDismissListener(this, dialog));

        holder.rlCancel.setOnClickListener(new CommonDailogDismissSecondListener(this, dialog));

    }

    static class ViewHolder {
        @BindView(R.id.iv_close_dialog)
        ImageView ivCloseDialog;
        @BindView(R.id.rl_cancel)
        RelativeLayout rlCancel;
        @BindView(R.id.tv_message)
        TextView textView;

        /**
         * Binds the three annotated fields from the inflated view.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
