/*
 * Shows a coin-purchase dialog over the top activity with a close icon and two purchase boards.
 * Each control gets a listener object that receives this instance. show builds the dialog and
 * assigns holder, and showAgain re-shows that same dialog. updateCoinValues writes store prices
 * into the two value labels, so it needs show to have run first, because holder is null before
 * that.
 */
package com.dorrovio.lite.main.mvp.ui.dailog;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.SkuDetails;
import com.blankj.utilcode.util.ActivityUtils;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.app.pay.PayDialogListener;

import java.util.HashMap;

public class CoinTipsDailog {
    private ViewHolder holder;
    AlertDialog dialog;
    private int index = 0;

    /**
     * The field is package-private, so same-package classes given this instance can reach it.
     */
    PayDialogListener payListener;

    public CoinTipsDailog(PayDialogListener listener) {
        this.payListener = listener;
    }

    public void show() {
        // Both the builder and the inflater use the activity on top at call time, so each call to
        // show builds a new dialog and a new holder.
        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityUtils.getTopActivity(), R.style.MyDialog);
        View view = LayoutInflater.from(ActivityUtils.getTopActivity()).inflate(R.layout.layout_coin_tips_dailog, null, false);
        builder.setView(view);
        holder = new ViewHolder(view);
        // builder.show() creates and displays the dialog; the click listeners are attached
        // afterwards, on the holder's views.
        dialog = builder.show();
        holder.ivCloseDialog.setOnClickListener(new CoinTipsDismissListener(this));
        holder.rlFirstCoinBoard.setOnClickListener(new CoinTipsPay270Listener(this));
        holder.rlSecondCoinBoard.setOnClickListener(new CoinTipsPay560Listener(this));
    }

    public void showAgain() {
        // Before show has run, dialog is null and this does nothing.
        if (dialog != null) {
            dialog.show();
        }
    }

    public void updateCoinValues(HashMap<String, SkuDetails> skuDetailsList) {
        // Only the map values are read. Any SKU other than the two matched ids is skipped, and if
        // an id appears twice the last one seen sets the label.
        for (SkuDetails skuDetails : skuDetailsList.values()) {
            switch (skuDetails.getSku()) {
                case "com.dorrovio.lite.main_270":
                    holder.tvFirstCoinValue.setText(skuDetails.getPrice());
                    break;
                case "com.dorrovio.lite.main_560":
                    holder.tvSecondCoinValue.setText(skuDetails.getPrice());
                    break;
            }
        }
    }

    public interface OnDialogListener {
        void onUpdateCoin();
    }

    static class ViewHolder {
        @BindView(R.id.iv_close_dialog)
        ImageView ivCloseDialog;
        @BindView(R.id.rl_first_coin_board)
        RelativeLayout rlFirstCoinBoard;
        @BindView(R.id.rl_second_coin_board)
        RelativeLayout rlSecondCoinBoard;
        @BindView(R.id.tv_first_coin_value)
        TextView tvFirstCoinValue;
        @BindView(R.id.tv_second_coin_value)
        TextView tvSecondCoinValue;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
