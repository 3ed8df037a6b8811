/*
 * Connects a GetCoinsDailog.ViewHolder to its layout. The constructor finds the close icon and the
 * product RecyclerView by id. unbind releases both fields and throws if the binding was already
 * cleared.
 */
package com.dorrovio.lite.main.mvp.ui.dailog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrovio.lite.main.R;

public class GetCoinsDailog$ViewHolder_ViewBinding implements Unbinder {
    private GetCoinsDailog.ViewHolder target;

    @UiThread
    public GetCoinsDailog$ViewHolder_ViewBinding(GetCoinsDailog.ViewHolder target, View source) {
        this.target = target;

        // Throws if either id is missing from the source view or is bound to a view of another
        // type.
        target.ivCloseDialog = Utils.findRequiredViewAsType(source, R.id.iv_close_dialog, "field 'ivCloseDialog'", ImageView.class);
        target.recListCoinBuy = Utils.findRequiredViewAsType(source, R.id.rec_list_coin_buy, "field 'recListCoinBuy'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GetCoinsDailog.ViewHolder target = this.target;
        // Only the first unbind succeeds; afterwards target is null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCloseDialog = null;
        target.recListCoinBuy = null;
    }
}
