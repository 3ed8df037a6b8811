/*
 * Drives the coin store screen: it loads the product list and the user's coin balance from the
 * model, starts Google Play purchase flows, and reports finished purchases to the server. Creating
 * it registers it as a pay listener on the shared PayRecordHolder and opens the billing
 * connection, so purchase updates, history records and failures arrive through the
 * GooglePayListener callbacks. A one-time "inapp" purchase is consumed first and then handed to
 * GetCoinsConsumeListener. A history record not seen before goes straight to acknowledgePurchase2.
 * Network calls run on the io scheduler, deliver on the main thread and retry up to three times
 * with a two-second delay.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.facebook.appevents.AppEventsLogger;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dorrovio.lite.main.app.pay.BillingManager.PayRecordHolder;
import com.dorrovio.lite.main.app.pay.GooglePayListener;
import com.dorrovio.lite.main.app.pay.PayTask;
import com.dorrovio.lite.main.mvp.contract.GetCoinsContract;
import com.dorrovio.lite.main.mvp.model.entity.AcknowledgePurchaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class GetCoinsPresenter extends BasePresenter<GetCoinsContract.Model, GetCoinsContract.View> implements GooglePayListener {
    /**
     * Set by field injection after the constructor runs, so it is still null inside the
     * constructor; onDestroy clears it together with the other injected references.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Built while the object is being created, from the global application context, because the
     * injected Application field is not set yet at that point.
     */
    private AppEventsLogger appEventsLogger = AppEventsLogger.newLogger(Utils.getApp());

    public GetCoinsPresenter(GetCoinsContract.Model model, GetCoinsContract.View rootView) {
        super(model, rootView);

        // The listener is added before the connection is started, so this presenter is already
        // registered when the connection begins.
        PayRecordHolder.getInstance().addPayListener(this);
        PayRecordHolder.getInstance().startConnection();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Only "inapp" purchases are handled here: the loading view is shown and the token is
     * consumed, with the purchase and type passed to GetCoinsConsumeListener; any other type, such
     * as "subs", is ignored on this screen.
     */
    @Override
    public void onPayUpdate(Purchase purchase, String type) {
        switch (type) {
            case "inapp":
                mRootView.showLoading();
                PayRecordHolder.getInstance().consumePurchase(purchase.getPurchaseToken(), new GetCoinsConsumeListener(this, purchase, type));
                break;
            default:
                break;
        }
    }

    /**
     * A history record is reported only when PayRecordHolder says its token is new. The original
     * JSON becomes the request body, the token fills the type argument and the SKU fills the from
     * argument, and no Purchase object is passed.
     */
    @Override
    public void onPurchaseHistoryResponse(PurchaseHistoryRecord purchase) {
        if (PayRecordHolder.getInstance().isNewPurchase(purchase.getPurchaseToken())) {
            acknowledgePurchase2(null, purchase.getOriginalJson(), purchase.getPurchaseToken(), purchase.getSku());
        }
    }

    @Override
    public void onPayFailure(PayTask retry) {
        // The view can be gone by the time the billing callback arrives, so the retry task is
        // handed over only while a view exists.
        if (mRootView != null) {
            mRootView.payFailure(retry);
        }
    }

    /**
     * Parses extra, a purchase JSON string, into an AcknowledgePurchaseEntity and posts it.
     * purchase is null when the call comes from a history record. GetCoinsSubscriber receives the
     * raw JSON along with the other arguments.
     */
    public void acknowledgePurchase2(Purchase purchase, String extra, String type, String from) {
        AcknowledgePurchaseEntity req = GsonUtils.fromJson(extra, AcknowledgePurchaseEntity.class);
        mModel.acknowledgePurchase(req)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GetCoinsSubscriber(this, errorHandler, from, type, purchase, extra));
    }

    public void requestMyCoin() {
        // The later subscribeOn(mainThread) makes the doOnSubscribe log run on the main thread,
        // while the earlier subscribeOn(io) keeps the request itself on the io scheduler. The
        // chain is bound to the view lifecycle so it is disposed with the view.
        mModel.getMyCoin()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> Log.i(TAG, "requestMyCoin: retry"))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.i(TAG, "requestMyCoin: done"))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyCoinSubscriber(this, errorHandler));
    }

    public void requestProducts() {
        // Uses the same threading, retry and lifecycle setup as requestMyCoin; getProducts is
        // called with true and 0, and the list goes to GetCoinsProductsSubscriber.
        mModel.getProducts(true, 0)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new GetCoinsProductsSubscriber(this, errorHandler));
    }

    /**
     * Only hands the SkuDetails to PayRecordHolder.launchPurchase; nothing is consumed in this
     * method.
     */
    public void consumePurchase(SkuDetails flowParams) {
        PayRecordHolder.getInstance().launchPurchase(flowParams);
    }
}
