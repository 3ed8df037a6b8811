/*
 * Shows a login prompt dialog with a close icon and a go-to-login area. Each control gets its own
 * listener object, built from this instance and the dialog. show uses the current top activity,
 * while showIn accepts any context for the builder. Each call builds a new dialog.
 */
package com.dorrovio.lite.main.mvp.ui.dailog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.dorrovio.lite.main.R;

public class GoToLoginDailog {
    protected OnClickListener listener = null;


    public GoToLoginDailog() {
    }


    public void show() {
        // Same as showIn with the activity currently on top.
        showIn(ActivityUtils.getTopActivity());
    }

    public void showIn(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyDialog);
        // The layout is inflated from the top activity, not from context; the two match when
        // called through show.
        View view = LayoutInflater.from(ActivityUtils.getTopActivity()).inflate(R.layout.layout_go_to_login_dailog, null, false);
        builder.setView(view);
        ViewHolder holder = new ViewHolder(view);
        AlertDialog dialog = builder.show();
        Window window = dialog.getWindow();
        // Clearing the decor padding lets the layout reach the window edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        //设置宽高
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Both listeners receive the dialog so each can act on the dialog it was created for.
        holder.ivCloseDialog.setOnClickListener(new GoToLoginCancelListener(this, dialog));
        holder.rlGoToLogin.setOnClickListener(new GoToLoginConfirmListener(this, dialog));
    }

    public interface OnClickListener<T> {
        void onUnlockClick();
    }

    static class ViewHolder {
        @BindView(R.id.iv_close_dialog)
        ImageView ivCloseDialog;
        @BindView(R.id.rl_go_to_login)
        RelativeLayout rlGoToLogin;

        /**
         * Fills the two annotated fields from the inflated view.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
