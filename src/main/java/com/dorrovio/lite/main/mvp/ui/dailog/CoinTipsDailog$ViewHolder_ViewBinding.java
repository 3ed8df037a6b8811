/*
 * Connects a CoinTipsDailog.ViewHolder to its layout. The constructor looks up the close icon,
 * both coin boards and both value labels by id and stores them in the holder's fields. unbind
 * clears those fields and may run only once.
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

public class CoinTipsDailog$ViewHolder_ViewBinding implements Unbinder {
    private CoinTipsDailog.ViewHolder target;

    @UiThread
    public CoinTipsDailog$ViewHolder_ViewBinding(CoinTipsDailog.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
        // quoted field name appears in that error.
        target.ivCloseDialog = Utils.findRequiredViewAsType(source, R.id.iv_close_dialog, "field 'ivCloseDialog'", ImageView.class);
        target.rlFirstCoinBoard = Utils.findRequiredViewAsType(source, R.id.rl_first_coin_board, "field 'rlFirstCoinBoard'", RelativeLayout.class);
        target.rlSecondCoinBoard = Utils.findRequiredViewAsType(source, R.id.rl_second_coin_board, "field 'rlSecondCoinBoard'", RelativeLayout.class);
        target.tvFirstCoinValue = Utils.findRequiredViewAsType(source, R.id.tv_first_coin_value, "field 'tvFirstCoinValue'", TextView.class);
        target.tvSecondCoinValue = Utils.findRequiredViewAsType(source, R.id.tv_second_coin_value, "field 'tvSecondCoinValue'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CoinTipsDailog.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding is unbound at most
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before its fields are cleared, so the binding no longer
        // holds the holder.
        this.target = null;

        // Nulling every bound field releases the views from the holder.
        target.ivCloseDialog = null;
        target.rlFirstCoinBoard = null;
        target.rlSecondCoinBoard = null;
        target.tvFirstCoinValue = null;
        target.tvSecondCoinValue = null;
    }
}
