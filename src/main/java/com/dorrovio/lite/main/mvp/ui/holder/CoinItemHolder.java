/*
 * Renders one coin product card: the icon via Glide, the coin amount, a title chosen by the saved
 * language, a price label, and a discount badge. The card reshapes itself by content. It enlarges
 * the coin amount when there is no title and switches between a best-seller badge and a
 * percent-off ribbon by discount.
 */
package com.dorrovio.lite.main.mvp.ui.holder;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.R2;
import com.dorrovio.lite.main.app.language.MultiLanguageUtil;
import com.dorrovio.lite.main.mvp.model.entity.Product;

public class CoinItemHolder extends BaseHolder<Product> {
    @BindView(R2.id.iv_image)
    ImageView ivImage;

    @BindView(R2.id.tv_coin_value)
    TextView tvCoinValue;

    @BindView(R2.id.tv_info)
    TextView tvInfo;

    @BindView(R2.id.iv_best_sell)
    ImageView ivBestSell;

    @BindView(R2.id.tv_price_cut)
    TextView tvPriceCut;

    @BindView(R2.id.rl_cut)
    RelativeLayout rlCut;

    @BindView(R2.id.tv_coin_price)
    TextView tvCoinPrice;

    @BindView(R2.id.rl_coin_info)
    RelativeLayout rlCoinInfo;

    public CoinItemHolder(View itemView) {
        super(itemView);
    }

    /**
     * SetTextI18n is suppressed because labels are built by concatenation. An empty original price
     * with a USD price of 4.99 shows USD$4.99; otherwise the original price string is shown as is.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void setData(@NonNull Product data, int position) {
        Glide.with(itemView.getContext())
                .load(data.getProduct_ico_src())
                .into(ivImage);

        tvCoinValue.setText(String.valueOf(data.getCoin()));

        // Saved language 1 picks getTitle_ar, and any other value picks getTitle_en.
        tvInfo.setText(MultiLanguageUtil.getInstance().getSavedLanguage() == 1 ?
                data.getTitle_ar() : data.getTitle_en());

        // The check reads the text already set on the view, so a null or an empty title takes the
        // no-title branch. That shows the amount at 20sp and hides the info row; otherwise the
        // amount is 15sp and the row is shown.
        if (TextUtils.isEmpty(tvInfo.getText())) {
            tvCoinValue.setTextSize(20f);
            rlCoinInfo.setVisibility(View.GONE);
        } else {
            tvCoinValue.setTextSize(15f);
            rlCoinInfo.setVisibility(View.VISIBLE);
        }

        //金额
        tvCoinPrice.setText(TextUtils.isEmpty(data.getOriginal_price()) ? "USD$" + data.getUsd_price() : data.getOriginal_price());
        //折扣
        if (data.getDiscount() == 0) {
            // A discount of 0 hides both badges, 100 shows only the best-seller image, and any
            // other value shows the ribbon; for example, 30 gives "30%" above the off string on a
            // second line.
            ivBestSell.setVisibility(View.GONE);
            rlCut.setVisibility(View.GONE);
        } else if (data.getDiscount() == 100) {
            ivBestSell.setVisibility(View.VISIBLE);
            rlCut.setVisibility(View.GONE);
        } else {
            ivBestSell.setVisibility(View.GONE);
            tvPriceCut.setText(data.getDiscount() + "%\n" + itemView.getContext().getString(R.string.off));
            rlCut.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onRelease() {
        this.ivImage = null;
        this.tvCoinValue = null;
        this.tvInfo = null;
        this.ivBestSell = null;
        this.tvPriceCut = null;
        this.rlCut = null;
    }
}
