/*
 * Binds GetCoinsActivity's toolbar title, coin list and coin value views from a root view, and
 * clears the same three fields when unbound.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import com.dorrovio.lite.main.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GetCoinsActivity_ViewBinding implements Unbinder {
    private GetCoinsActivity target;

    @UiThread
    public GetCoinsActivity_ViewBinding(GetCoinsActivity target, View source) {
        this.target = target;

        // Each lookup is independent, so the order here need not match the field declarations.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.recListCoin = Utils.findRequiredViewAsType(source, R.id.rec_list_coin, "field 'recListCoin'", RecyclerView.class);
        target.tvCoinValue = Utils.findRequiredViewAsType(source, R.id.tv_coin_value, "field 'tvCoinValue'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GetCoinsActivity target = this.target;
        // A second call finds target already null and throws, because the first call cleared it on
        // the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.recListCoin = null;
        target.tvCoinValue = null;
    }
}
