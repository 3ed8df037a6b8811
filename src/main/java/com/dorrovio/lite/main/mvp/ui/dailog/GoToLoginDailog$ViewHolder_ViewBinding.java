/*
 * Connects a GoToLoginDailog.ViewHolder to its layout. The constructor looks up the close icon and
 * the go-to-login area by id. unbind nulls them and throws on a repeated call.
 */
package com.dorrovio.lite.main.mvp.ui.dailog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrovio.lite.main.R;

public class GoToLoginDailog$ViewHolder_ViewBinding implements Unbinder {
    private GoToLoginDailog.ViewHolder target;

    @UiThread
    public GoToLoginDailog$ViewHolder_ViewBinding(GoToLoginDailog.ViewHolder target, View source) {
        this.target = target;

        // Throws if either id is missing or bound to a view of another type, naming the field.
        target.ivCloseDialog = Utils.findRequiredViewAsType(source, R.id.iv_close_dialog, "field 'ivCloseDialog'", ImageView.class);
        target.rlGoToLogin = Utils.findRequiredViewAsType(source, R.id.rl_go_to_login, "field 'rlGoToLogin'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoToLoginDailog.ViewHolder target = this.target;
        // A repeated unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCloseDialog = null;
        target.rlGoToLogin = null;
    }
}
