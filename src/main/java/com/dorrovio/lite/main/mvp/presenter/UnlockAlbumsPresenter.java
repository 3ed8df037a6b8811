/*
 * Handles purchases for unlocking albums and the unlock request itself. It registers with the
 * shared BillingManager holder as pay listener, queries in-app and subscription prices into
 * productMap, launches and confirms purchases, and reports orders to the server. It also asks the
 * model to unlock a media item by id and type. Network calls run on io, retry with
 * RetryWithDelay(3, 2), deliver on the main thread, and hand their results to helper subscribers
 * built with this presenter and its error handler.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;
import com.blankj.utilcode.util.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dorrovio.lite.main.app.pay.BillingManager;
import com.dorrovio.lite.main.app.pay.GooglePayListener;
import com.dorrovio.lite.main.mvp.contract.UnlockAlbumsContract;
import com.dorrovio.lite.main.mvp.model.entity.AcknowledgePurchaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class UnlockAlbumsPresenter extends BasePresenter<UnlockAlbumsContract.Model, UnlockAlbumsContract.View> implements GooglePayListener {
    /**
     * These are set after construction and cleared in onDestroy; errorHandler goes into each
     * subscriber below.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    @Override
    public void onDestroy() {
        // Base cleanup runs before the references are dropped.
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    /**
     * Keyed by getSku(); both price queries write here and buyProductById reads it.
     */
    private HashMap<String, SkuDetails> productMap = new HashMap<>();

    public UnlockAlbumsPresenter(UnlockAlbumsContract.Model model, UnlockAlbumsContract.View rootView) {
        super(model, rootView);
        // The holder is shared with TextChatPresenter, so registering here points its pay
        // callbacks at this presenter. The history query follows so that its results reach this
        // listener.
        BillingManager.PayRecordHolder.getInstance().setPayListener(this);
        BillingManager.PayRecordHolder.getInstance().queryPurchaseHistory();
    }

    @Override
    public void onPayUpdate(Purchase purchase, String productType) {
        // Unlike TextChatPresenter, this shows loading with no argument.
        if (mRootView != null){
            mRootView.showLoading();
        }
        // In-app purchases are confirmed through PurchaseConsumeListener and subscriptions through
        // UnlockAlbumsAcknowledgeListener. Any other type confirms nothing, and a null productType
        // throws NullPointerException here.
        switch (productType){
            case BillingClient.SkuType.INAPP:
                BillingManager.PayRecordHolder.getInstance().confirmPurchase(purchase.getPurchaseToken(), new PurchaseConsumeListener(this, purchase, productType));
                break;
            case BillingClient.SkuType.SUBS:
                /* 订阅-确认操作 */
                BillingManager.PayRecordHolder.getInstance().confirmPurchase(purchase.getPurchaseToken(), new UnlockAlbumsAcknowledgeListener(this, purchase, productType));
                break;
            default:
                break;
        }
    }

    @Override
    public void onPurchaseHistoryResponse(PurchaseHistoryRecord purchaseHistoryResponse) {
        /* 判断当前订阅中是否存在未确认的订单，存在，做服务器下发操作 */
        if (BillingManager.PayRecordHolder.getInstance().needsAcknowledge(purchaseHistoryResponse.getPurchaseToken())){
            // Replays an unacknowledged history record with a null Purchase. The token goes in the
            // parameter named purchaseTime and the SKU in itemName.
            acknowledgePurchase4(null, purchaseHistoryResponse.getOriginalJson(), purchaseHistoryResponse.getPurchaseToken(), purchaseHistoryResponse.getSku());
        }
    }

    public void buyProductById(String id) {
        // Does nothing for unknown ids or before prices have loaded.
        if (productMap.get(id) != null) {
            BillingManager.PayRecordHolder.getInstance().launchPurchase(productMap.get(id));
        }
    }

    public void loadPrices() {
        // Unlike TextChatPresenter.loadPrices, a filled map returns without pushing prices to the
        // view again.
        if (!productMap.isEmpty()){
            return;
        }
        // Queries two in-app SKUs and one subscription. The callbacks run independently, each
        // adding its SKUs and pushing the whole map, so the view may be updated twice. If only one
        // group succeeds, the map is non-empty and later calls never query the other group.
        BillingManager.PayRecordHolder.getInstance().querySkuDetails(
                Arrays.asList("com.dorrovio.lite.main_lifetime", "com.dorrovio.lite.main_560"),
                BillingClient.SkuType.INAPP,
                (responseCode, skuDetailsList) -> {
                    if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        for (SkuDetails product : skuDetailsList) {
                            productMap.put(product.getSku(), product);
                        }
                        if (mRootView != null){
                            mRootView.updatePrice(productMap);
                        }
                    }
                }
        );

        BillingManager.PayRecordHolder.getInstance().querySkuDetails(
                Collections.singletonList("com.dorrovio.lite.main_one_month"),
                BillingClient.SkuType.SUBS,
                (responseCode, skuDetailsList) -> {
                    if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        for (SkuDetails product : skuDetailsList) {
                            productMap.put(product.getSku(), product);
                        }
                        if (mRootView != null){
                            mRootView.updatePrice(productMap);
                        }
                    }
                }
        );
    }

    public void buyProduct(SkuDetails productDetails) {
        // Launches the given details without consulting productMap.
        BillingManager.PayRecordHolder.getInstance().launchPurchase(productDetails);
    }

    /* 订阅确认 */
    public void acknowledgePurchase4(Purchase purchase, String subscriptionOrder, String purchaseTime, String itemName) {
        // Parses the order JSON into AcknowledgePurchaseEntity. UnlockAlbumsSubscriber gets the
        // result with the raw JSON, the token, the SKU and the purchase, which is null on history
        // replay. The call has no lifecycle binding, so the report is not cut off when the view
        // ends.
        mModel.acknowledgePurchase(GsonUtils.fromJson(subscriptionOrder, AcknowledgePurchaseEntity.class))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new UnlockAlbumsSubscriber(this, errorHandler, itemName, purchaseTime, purchase, subscriptionOrder));
    }

    public void loadProducts() {
        // The later subscribeOn(mainThread) does not move the request, because the subscribeOn
        // nearest the source decides, so it still runs on io.
        mRootView.showLoading();
        mModel.getProducts(true, 0)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new UnlockAlbumsProductsSubscriber(this, errorHandler));
    }

    public void unlockMedia(int id, int type) {
        // The id and type go straight to the model, and UnlockAlbumsMediaSubscriber handles the
        // response. doOnSubscribe sits below retryWhen, so its log runs once per call, not once
        // per retry. doFinally logs when the call completes, fails or is disposed.
        mModel.unLockPrivateVideos(id, type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> Log.i(TAG, "requestUnlockMedia: retry"))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.i(TAG, "requestUnlockMedia: done"))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new UnlockAlbumsMediaSubscriber(this, errorHandler));
    }

}
