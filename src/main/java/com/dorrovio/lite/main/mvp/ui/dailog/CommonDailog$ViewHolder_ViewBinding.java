/*
 * Connects a CommonDailog.ViewHolder to its layout. The constructor looks up the close icon, the
 * cancel area and the message text by id. unbind nulls these three fields and throws if the
 * binding was already cleared.
 */
package com.dorrovio.lite.main.mvp.ui.dailog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrovio.lite.main.R;

public class CommonDailog$ViewHolder_ViewBinding implements Unbinder {
    private CommonDailog.ViewHolder target;

    @UiThread
    public CommonDailog$ViewHolder_ViewBinding(CommonDailog.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or has a different view type, and
        // names the field in its message.
        target.ivCloseDialog = Utils.findRequiredViewAsType(source, R.id.iv_close_dialog, "field 'ivCloseDialog'", ImageView.class);
        target.rlCancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'rlCancel'", RelativeLayout.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'textView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonDailog.ViewHolder target = this.target;
        // target is null after the first unbind, so a repeat call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the holder stop referencing the dialog's views.
        target.ivCloseDialog = null;
        target.rlCancel = null;
        target.textView = null;
    }
}
