/*
 * Shows a dialog listing purchasable coin products in a RecyclerView. The products list is shared
 * with adapter, so setProducts and updateSkuDetails change it in place and then notify the
 * adapter. updateSkuDetails attaches billing details to products by matching ids. show builds the
 * dialog, records the source, creates analytics loggers and wires the item-click and close
 * listeners to this instance.
 */
package com.dorrovio.lite.main.mvp.ui.dailog;

import android.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.SkuDetails;
import com.blankj.utilcode.util.ActivityUtils;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jess.arms.utils.ArmsUtils;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.app.pay.PayDialogListener;
import com.dorrovio.lite.main.mvp.model.entity.Product;
import com.dorrovio.lite.main.mvp.ui.adapter.CoinBuyListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GetCoinsDailog {
    protected final String tag = "GetCoinsDailog";

    /**
     * The same list object is handed to the adapter below, so it is cleared and refilled rather
     * than replaced.
     */
    List<Product> products = new ArrayList<>();
    AlertDialog dialog;
    CoinBuyListAdapter adapter = new CoinBuyListAdapter(products);
    int index = 0;
    private FirebaseAnalytics firebaseAnalytics;
    PayDialogListener payListener;
    private int source;
    private AppEventsLogger appEventsLogger;

    public GetCoinsDailog(PayDialogListener listener) {
        this.payListener = listener;
    }

    public void setProducts(List<Product> newProducts) {
        products.clear();
        // The caller's list is sorted in place and then copied in, so the list passed in is
        // reordered too.
        products.addAll(sortProducts(newProducts));
        adapter.notifyDataSetChanged();
    }

    private List<Product> sortProducts(List<Product> remoteProducts) {
        Collections.sort(remoteProducts, new ProductCoinComparator(this));
        return remoteProducts;
    }

    public void updateSkuDetails(List<SkuDetails> skuDetailsList) {
        for (Product product : products) {
            // For each product, the first SkuDetails whose SKU equals its product id wins.
            // Products with no match keep their earlier details. The cost is products times
            // details; for example, 4 products and 5 details means up to 20 comparisons.
            for (SkuDetails skuDetail : skuDetailsList) {
                if (skuDetail.getSku().equals(product.getProduct_id())) {
                    product.setSkuDetails(skuDetail);
                    // The store's formatted price string replaces original_price.
                    product.setOriginal_price(skuDetail.getPrice());
                    break;
                }
            }
        }
        // A single refresh runs after all products are updated, even when nothing matched.
        adapter.notifyDataSetChanged();
    }

    public void show(int source) {
        // The analytics instances and source are replaced on each show, using the activity on top
        // at that moment.
        firebaseAnalytics = FirebaseAnalytics.getInstance(ActivityUtils.getTopActivity());
        this.source = source;
        appEventsLogger = AppEventsLogger.newLogger(ActivityUtils.getTopActivity());
        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityUtils.getTopActivity(), R.style.MyDialog);
        View view = LayoutInflater.from(ActivityUtils.getTopActivity()).inflate(R.layout.layout_get_coins_dailog, null, false);
        builder.setView(view);
        ViewHolder holder = new ViewHolder(view);
        // The item-click listener is set on the shared adapter on every show and replaces the
        // previous one.
        adapter.setOnItemClickListener(new ProductItemClickListener(this));
        holder.recListCoinBuy.setAdapter(adapter);
        // The layout manager comes from the holder, which creates a vertical LinearLayoutManager.
        ArmsUtils.configRecyclerView(holder.recListCoinBuy, holder.layoutManager);
        // The shown dialog is kept so showAgain can re-display it later without rebuilding.
        dialog = builder.show();
        holder.ivCloseDialog.setOnClickListener(new CloseClickListener(this));
    }

    public void showAgain() {
        // Does nothing until show has created a dialog.
        if (dialog != null) {
            dialog.show();
        }
    }

    public interface OnDialogListener {
        void onUpdateCoin(int coin);
    }

    static class ViewHolder {
        @BindView(R.id.iv_close_dialog)
        ImageView ivCloseDialog;
        @BindView(R.id.rec_list_coin_buy)
        RecyclerView recListCoinBuy;
        /**
         * The layout manager is built when the holder is constructed, with the top activity as its
         * context.
         */
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(ActivityUtils.getTopActivity(), LinearLayoutManager.VERTICAL, false);

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
