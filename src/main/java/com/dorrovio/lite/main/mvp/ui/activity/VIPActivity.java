/*
 * Shows the subscription purchase screen: a rotating image banner, an indicator list, and two
 * price rows whose labels are filled from billing SKU details that the presenter hands to
 * UpdateUI. The indicator adapter, its list and its layout manager come from the VIPComponentImpl
 * graph built in setupActivityComponent, and initData relies on them being present when it wires
 * up the list. Tapping a price row asks the presenter to start a purchase with a numeric plan
 * code. A failed payment shows a dialog whose retry action carries the failed PayTask. EventBus
 * registration happens in initData and is undone in onDestroy.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.billingclient.api.SkuDetails;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.app.pay.PayTask;
import com.dorrovio.lite.main.app.utils.MessageUtils;
import com.dorrovio.lite.main.di.component.VIPComponentImpl;
import com.dorrovio.lite.main.mvp.contract.VIPContract;
import com.dorrovio.lite.main.mvp.model.entity.IndicatorEntity;
import com.dorrovio.lite.main.mvp.presenter.VIPPresenter;
import com.dorrovio.lite.main.mvp.ui.adapter.IndicatorListAdapter;
import com.dorrovio.lite.main.mvp.ui.dailog.DialogHelper;
import com.dorrovio.lite.main.mvp.ui.loader.BannerGlideImageLoader;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.youth.banner.Banner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

public class VIPActivity extends BaseV2Activity<VIPPresenter> implements VIPContract.View {
    @BindView(R.id.toolbar_title_template_one)
    TextView toolbarTitleTemplateOne;

    @BindView(R.id.banner)
    Banner banner;


    @BindView(R.id.rec_list_indicator)
    RecyclerView recListIndicator;
    @Inject
    RecyclerView.LayoutManager indicatorLayoutManager;
    @Inject
    List<IndicatorEntity> indicatorList;
    @Inject
    IndicatorListAdapter indicatorAdapter;

    /**
     * Three drawables handed to the banner as its image list; array order is the order the banner
     * pages through them.
     */
    Drawable[] bannerImages;


    private DialogFragment loadingDialog;
    @BindView(R.id.ll_one_month_vip)
    LinearLayout llOneMonthVip;
    @BindView(R.id.tv_one_month_price)
    TextView tvOneMonthPrice;
    @BindView(R.id.tv_life_time_price)
    TextView tvLifeTimePrice;

    @Override
    public void onSuccessBuy(SkuDetails purchase) {
    }

    /**
     * Matches each SKU by its exact product id string, reading getSku() from the values and
     * ignoring the map keys. SKUs with any other id are skipped, and a label whose SKU is missing
     * from the map keeps whatever text it already had, so an empty map changes nothing.
     */
    @Override
    public void UpdateUI(HashMap<String, SkuDetails> purchasesMap) {
        for (SkuDetails purchase : purchasesMap.values()) {
            switch (purchase.getSku()) {
                case "com.dorrovio.lite.main_one_month": {
                    tvOneMonthPrice.setText(purchase.getPrice());
                    break;
                }
                case "com.dorrovio.lite.main_lifetime": {
                    tvLifeTimePrice.setText(purchase.getPrice());
                    break;
                }
            }
        }
    }

    @Override
    public RecyclerView.Adapter getCurAdapter() {
        return indicatorAdapter;
    }

    @Override
    public List<IndicatorEntity> getCurList() {
        return indicatorList;
    }

    private FirebaseAnalytics firebaseAnalytics;


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        toolbarTitleTemplateOne.setText(R.string.vip_title);
        bannerImages = new Drawable[]{getDrawable(R.drawable.banner1), getDrawable(R.drawable.banner2), getDrawable(R.drawable.banner3)};
        configIndicatorList();
        banner.setImageLoader(new BannerGlideImageLoader());
        banner.setImages(Arrays.asList(bannerImages));


        banner.setOnPageChangeListener(new VipPageChangeListener(this));

        // start() comes last so the banner begins with its loader, images and page listener
        // already in place.
        banner.start();
    }

    /**
     * The injected adapter is attached first, then ArmsUtils applies the injected layout manager
     * to the same list.
     */
    private void configIndicatorList() {
        recListIndicator.setAdapter(indicatorAdapter);
        ArmsUtils.configRecyclerView(recListIndicator, indicatorLayoutManager);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_vip;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        VIPComponentImpl
                .newBuilder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        // The returned dialog is kept so that hideLoading has something to dismiss.
        loadingDialog = DialogHelper.showWaitDialog(this);
    }

    @Override
    public void hideLoading() {
        // Calling hideLoading before any showLoading finds null and does nothing; the reference is
        // not cleared after dismissing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        MessageUtils.show(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration made in initData, so the activity receives no events after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Both price rows share this handler: the one-month row passes 1 and the lifetime row passes
     * 0, so these codes have to stay in step with what VIPPresenter.startPurchase expects.
     */
    @OnClick({R.id.ll_one_month_vip, R.id.ll_life_time_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_one_month_vip:
                mPresenter.startPurchase(1);
                break;
            case R.id.ll_life_time_vip:
                mPresenter.startPurchase(0);
                break;
        }
    }

    @Override
    public void payFailure(PayTask payTask) {
        QMUIDialogBuilder<QMUIDialog.MessageDialogBuilder> builder = new QMUIDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.payment_failure);
        // The builder was declared as the generic base type, so it is cast back to
        // MessageDialogBuilder to reach setMessage and addAction.
        QMUIDialog.MessageDialogBuilder bu = (QMUIDialog.MessageDialogBuilder) builder;
        bu.setMessage(R.string.payment_failure_reason);
        // The retry action receives both this activity and the failed PayTask.
        bu.addAction(R.string.retry, new VipPayActionListener(this, payTask));
        bu.setCancelable(true);
        // The current time in milliseconds, as a string, is passed as the last argument, so calls
        // made at different milliseconds each pass a different value.
        DialogHelper.showDialog(this, bu.create(R.style.QMUI_Dialog), true, String.valueOf(System.currentTimeMillis()));

    }
}
