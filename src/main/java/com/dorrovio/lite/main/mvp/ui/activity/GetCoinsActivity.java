/*
 * Shows coin products in a two-column grid, along with the user's coin balance and pay-failure
 * dialogs, as the view side of a presenter injected through Dagger. initData builds the list first
 * and then asks the presenter for the balance and the products. The presenter answers through
 * fetchData, updatePrice, updateUI and the loading and payFailure callbacks. Store SKU details
 * that arrive later are merged into the products already held by the adapter.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import com.dorrovio.lite.main.R;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.billingclient.api.SkuDetails;
import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorrovio.lite.main.app.pay.PayTask;
import com.dorrovio.lite.main.app.utils.MessageUtils;
import com.dorrovio.lite.main.di.component.DaggerGetCoinsComponent;
import com.dorrovio.lite.main.mvp.contract.GetCoinsContract;
import com.dorrovio.lite.main.mvp.model.entity.Product;
import com.dorrovio.lite.main.mvp.presenter.GetCoinsPresenter;
import com.dorrovio.lite.main.mvp.ui.adapter.GetCoinAdapter;
import com.dorrovio.lite.main.mvp.ui.dailog.DialogHelper;
import com.dorrovio.lite.main.mvp.ui.widget.decoration.SpaceDecoration;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.Collections;
import java.util.List;

import org.simple.eventbus.EventBus;

public class GetCoinsActivity extends BaseV2Activity<GetCoinsPresenter> implements GetCoinsContract.View {
    /**
     * Created in setupRecyclerView. fetchData and updatePrice dereference it, so they depend on
     * initData having run first.
     */
    GetCoinAdapter adapter;
    /**
     * Holds the last wait dialog from showLoading so hideLoading and onDestroy can dismiss it. A
     * newer showLoading call replaces the reference.
     */
    private DialogFragment loadingDialog;
    @BindView(R.id.rec_list_coin)
    RecyclerView recListCoin;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_coin_value)
    TextView tvCoinValue;

    private void setupRecyclerView() {
        // Puts 15 dp gaps between cells, and with edge padding on, also along the grid's outer
        // edges.
        SpaceDecoration spaceDecoration = new SpaceDecoration(SizeUtils.dp2px(15));
        spaceDecoration.setPaddingEdgeSide(true);
        recListCoin.addItemDecoration(spaceDecoration);
        adapter = new GetCoinAdapter(this);
        adapter.setOnItemClickListener(new GetCoinsItemClickListener(this));
        recListCoin.setAdapter(adapter);
        ArmsUtils.configRecyclerView(recListCoin, new GridLayoutManager(this, 2));
    }

    @Override
    public void fetchData(List<Product> products) {
        // Clearing first makes each call replace the list rather than append to it, so a repeated
        // fetch produces no duplicates.
        adapter.clear();
        adapter.addAll(sortProducts(products));
    }

    @Override
    public void hideLoading() {
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
    }

    @Override
    protected int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so the activity receives bus events only
        // during its lifetime.
        EventBus.getDefault().register(this);
        getIntent();
        this.toolbarTitle.setText(R.string.get_coins);
        // The adapter must exist before the presenter requests go out, because their replies land
        // in fetchData and updatePrice, which both use it.
        setupRecyclerView();
        this.mPresenter.requestMyCoin();
        this.mPresenter.requestProducts();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_get_coins;
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
    }

    @Override
    public void payFailure(PayTask payTask) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.tip_pay_failure);
        builder.setMessage(R.string.pay_failure_message);
        // The retry action hands the failed payTask to PayConfirmListener along with this
        // activity.
        builder.addAction(R.string.recharge_again, new PayConfirmListener(this, payTask));
        builder.setCancelable(true);
        // The current time in milliseconds becomes the dialog's tag string, so each failure shows
        // its dialog under a fresh tag.
        DialogHelper.showDialog(this, builder.create(R.style.QMUI_Dialog), true, String.valueOf(System.currentTimeMillis()));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGetCoinsComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void showLoading() {
        this.loadingDialog = DialogHelper.showWaitDialog(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        MessageUtils.showToast(this, message);
    }

    // Attaches the store's SKU details to the product with the matching id
    @Override
    public void updatePrice(List<SkuDetails> skuDetailsList) {
        // For each product, the inner loop stops at the first SKU whose id equals product_id.
        // Example: products with ids a and b and a SKU list of [b] leave a untouched and give b
        // the store's price string as original_price.
        for (Product product : adapter.getAllData()) {
            for (SkuDetails skuDetails : skuDetailsList) {
                if (skuDetails.getSku().equals(product.getProduct_id())) {
                    product.setSkuDetails(skuDetails);
                    product.setOriginal_price(skuDetails.getPrice());
                    break;
                }
            }
        }
        // A single full refresh runs after all products are updated, instead of one per match.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateUI(int coins) {
        // Concatenating with an empty string turns the int into text, e.g. 120 becomes "120".
        // Passing the int alone would be read as a string resource id.
        this.tvCoinValue.setText("" + coins);
    }

    public static Intent createIntent(Context context, int type) {
        Intent intent = new Intent(context, GetCoinsActivity.class);
        // The caller's type value travels under the extra key "type".
        intent.putExtra("type", type);
        return intent;
    }

    public List<Product> sortProducts(List<Product> list) {
        // Sorts the given list in place with ProductPriceComparator and returns that same list, so
        // the caller's list is reordered too.
        Collections.sort(list, new ProductPriceComparator(this));
        return list;
    }
}
