/*
 * Runs the billing flow for the VIP purchase screen through the shared
 * BillingManager.PayRecordHolder singleton. The constructor registers this presenter as a pay
 * listener and connects. On each ON_START it resets the view's three-item indicator list, queries
 * price details for the two product ids, caches them in productDetails and pushes the map to the
 * view. startPurchase launches billing for a cached product. A completed purchase comes back to
 * onPayUpdate, which consumes or acknowledges it by category, and handlePurchase sends purchase
 * data through the model's acknowledgePurchase.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.facebook.appevents.AppEventsLogger;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dorrovio.lite.main.app.pay.BillingManager;
import com.dorrovio.lite.main.app.pay.GooglePayListener;
import com.dorrovio.lite.main.mvp.contract.VIPContract;
import com.dorrovio.lite.main.mvp.model.entity.AcknowledgePurchaseEntity;
import com.dorrovio.lite.main.mvp.model.entity.IndicatorEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class VIPPresenter extends BasePresenter<VIPContract.Model, VIPContract.View> implements GooglePayListener {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;
    private AppEventsLogger eventsLogger = AppEventsLogger.newLogger(Utils.getApp());

    /**
     * Index 0 is queried as an "inapp" product and index 1 as a "subs" product; startPurchase uses
     * the same indexes.
     */
    private String[] productIds = new String[]{"com.dorrovio.lite.main_lifetime", "com.dorrovio.lite.main_one_month"};
    /**
     * Filled asynchronously by the two queries in onCreate and keyed by product id, so it may hold
     * zero, one or both entries when the view reads it.
     */
    private HashMap<String, SkuDetails> productDetails = new HashMap<>();

    public VIPPresenter(VIPContract.Model model, VIPContract.View rootView) {
        super(model, rootView);
        LogUtils.eTag(TAG, "mRootView: " + mRootView);
        // Registration happens in the constructor, before the injected fields are set.
        BillingManager.PayRecordHolder.getInstance().addGooglePayListener(this);
        BillingManager.PayRecordHolder.getInstance().connect();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onCreate() {
        LogUtils.eTag(TAG, "onCreate");
        // Clearing before addAll keeps the indicator list at three items even though this runs on
        // every ON_START.
        mRootView.getCurList().clear();
        mRootView.getCurList().addAll(buildIndicatorList());
        mRootView.getCurAdapter().notifyDataSetChanged();
        BillingManager.PayRecordHolder.getInstance().querySkuDetails(Collections.singletonList(productIds[0]), "inapp",
                (billingResult, skuDetailsList) -> {
                    // Response code 0 is the billing library's OK; on any other code the cache and
                    // the view stay as they were. Every returned detail is stored under the same
                    // key, so if several come back the last one wins.
                    if (billingResult.getResponseCode() == 0) {
                        for (SkuDetails skuDetails : skuDetailsList) {
                            productDetails.put(productIds[0], skuDetails);
                        }
                        // Skipped when mRootView is null, so a late callback does not touch the
                        // view.
                        if (mRootView != null) {
                            mRootView.UpdateUI(productDetails);
                        }
                    }
                });

        BillingManager.PayRecordHolder.getInstance().querySkuDetails(Collections.singletonList(productIds[1]), "subs",
                (billingResult, skuDetailsList) -> {
                    if (billingResult.getResponseCode() == 0) {
                        for (SkuDetails skuDetails : skuDetailsList) {
                            productDetails.put(productIds[1], skuDetails);
                        }

                        if (mRootView != null) {
                            mRootView.UpdateUI(productDetails);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    @Override
    public void onPayUpdate(Purchase purchase, String category) {
        if (mRootView != null)
            mRootView.showLoading();
        // "inapp" purchases are consumed and "subs" purchases are acknowledged, each through a
        // listener that keeps the purchase and the category; any other category only shows
        // loading.
        switch (category) {
            case "inapp":
                BillingManager.PayRecordHolder.getInstance().consumePurchase(purchase.getPurchaseToken(), new VIPConsumeListener(this, purchase, category));
                break;
            case "subs":
                BillingManager.PayRecordHolder.getInstance().acknowledgePurchase(purchase.getPurchaseToken(), new VipAcknowledgeListener(this, purchase, category));
                break;
        }
    }

    @Override
    public void onPayFailure(com.dorrovio.lite.main.app.pay.PayTask retry) {
        if (mRootView != null) {
            mRootView.payFailure(retry);
        }
    }

    @Override
    public void onPurchaseHistoryResponse(PurchaseHistoryRecord historyRecord) {
        // Only history records whose getPurchaseToken() passes isPurchaseValid are sent to the
        // server, with null as the purchase.
        if (BillingManager.PayRecordHolder.getInstance().isPurchaseValid(historyRecord.getPurchaseToken())) {
            handlePurchase(null, historyRecord.getOriginalJson(), historyRecord.getPurchaseToken(), historyRecord.getSku());
        }
    }

    public void handlePurchase(Purchase purchase, String tranId, String sign, String category) {
        // tranId must be JSON that matches AcknowledgePurchaseEntity. From purchase history it is
        // the record's original JSON, sign is the purchase token and category is the sku.
        AcknowledgePurchaseEntity body = GsonUtils.fromJson(tranId, AcknowledgePurchaseEntity.class);
        // Sent without lifecycle binding; the result reaches VipConsumeSubscriber on the main
        // thread together with every argument.
        mModel.acknowledgePurchase(body)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VipConsumeSubscriber(this, errorHandler, category, sign, purchase, tranId));
    }

    private List<IndicatorEntity> buildIndicatorList() {
        List<IndicatorEntity> indicatorList = new ArrayList<>();
        IndicatorEntity indicatorItem1 = new IndicatorEntity();
        indicatorItem1.setId(1);
        indicatorItem1.setSelected(true);
        indicatorList.add(indicatorItem1);

        IndicatorEntity indicatorItem2 = new IndicatorEntity();
        indicatorItem2.setId(2);
        indicatorItem2.setSelected(false);
        indicatorList.add(indicatorItem2);

        IndicatorEntity indicatorItem3 = new IndicatorEntity();
        indicatorItem3.setId(3);
        indicatorItem3.setSelected(false);
        indicatorList.add(indicatorItem3);
        return indicatorList;
    }

    /**
     * position must be 0 or 1 to index productIds, and nothing happens if that product's details
     * have not arrived yet.
     */
    public void startPurchase(int position) {
        if (productDetails.get(productIds[position]) != null) {
            LogUtils.e("adapter Item : " + Objects.requireNonNull(productDetails.get(productIds[position])).toString());
            BillingManager.PayRecordHolder.getInstance().launchPurchase(Objects.requireNonNull(productDetails.get(productIds[position])));
        }
    }
}
