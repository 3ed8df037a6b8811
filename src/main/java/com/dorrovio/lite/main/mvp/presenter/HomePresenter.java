/*
 * Runs the home screen's start-up work and background jobs. It always prepares the SVGA cache and
 * checks for updates. When a user token is stored it also starts the RTM login and keep-alive
 * timers, asks the billing holder to query existing purchases, uploads the Firebase instance token
 * and loads products. As a pay listener it consumes "inapp" purchases, acknowledges "subs"
 * purchases through PayRecordHolder, and reports new history records via acknowledgePurchase3. It
 * joins the billing holder only when startPayListening is called, and it disconnects the shared
 * holder in onDestroy. Each RTM login result decides when the next login attempt is scheduled.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.Utils;
import com.google.firebase.iid.FirebaseInstanceId;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dorrovio.lite.main.app.greendao.TextMessageEntity;
import com.dorrovio.lite.main.app.chat.rtm.HistoryMessageManager;
import com.dorrovio.lite.main.app.chat.rtm.RtmManager;
import com.dorrovio.lite.main.app.pay.BillingManager.PayRecordHolder;
import com.dorrovio.lite.main.app.pay.GooglePayListener;
import com.dorrovio.lite.main.app.utils.filecache.svga.SVGACache;
import com.dorrovio.lite.main.mvp.contract.HomeContract;
import com.dorrovio.lite.main.mvp.model.entity.AcknowledgePurchaseEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> implements GooglePayListener {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    @SuppressLint("CheckResult")
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
        // Runs on every construction, before the token check.
        SVGACache.getInstance().init(Utils.getApp());
        // Every call in this block needs a signed-in user; with an empty token only the SVGA cache
        // and the update check run.
        if (!TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
            scheduleLoginAgora(0);//登录rtm
            scheduleAgoraRelogin(0);//rtm保活
            PayRecordHolder.getInstance().queryPurchases();//订阅，补偿单完成
            registerFirebaseToken();
            requestProducts();
        }
        checkUpdate2();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // PayRecordHolder is the same singleton that GetCoinsPresenter connects to, and it is
        // disconnected here before the injected references are cleared.
        PayRecordHolder.getInstance().disconnect();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    @Override
    public void onPayUpdate(Purchase purchase, String type) {
        switch (type) {
            case "inapp":
                PayRecordHolder.getInstance().consumePurchase(purchase.getPurchaseToken(), new HomeConsumeListener(this, purchase, type));
                break;
            case "subs":
                PayRecordHolder.getInstance().acknowledgePurchase(purchase.getPurchaseToken(), new HomeAcknowledgeListener(this, purchase, type));//非消耗
                break;
            default:
                break;
        }
    }

    @Override
    public void onPurchaseHistoryResponse(PurchaseHistoryRecord purchase) {
        if (PayRecordHolder.getInstance().isNewPurchase(purchase.getPurchaseToken())) {
            acknowledgePurchase3(purchase.getOriginalJson(), purchase.getPurchaseToken(), purchase.getSku());
        }
    }

    private void checkUpdate2() {
        // Unlike the other requests here, this one has no retry and no lifecycle binding; the
        // result goes to HomeUpdateObserver.
        mModel.checkUpdate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HomeUpdateObserver(this));
    }

    private void requestProducts() {
        // Runs on io with up to three retries two seconds apart, and is bound to the view
        // lifecycle; HomeProductObserver receives the list.
        mModel.getProducts(true, 0)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HomeProductObserver(this));
    }

    private void registerFirebaseToken() {
        // The token is uploaded only when the Firebase task succeeds, because no failure listener
        // is attached to that task.
        FirebaseInstanceId.getInstance()
                .getInstanceId()
                .addOnSuccessListener(instanceIdResult -> {
                    // The upload's result, error and completion are all ignored. The disposable is
                    // passed to addDispose, so it is released along with the presenter.
                    mModel.firebaseToken(instanceIdResult.getToken())
                            .subscribeOn(Schedulers.io())
                            .retryWhen(new RetryWithDelay(3, 2))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    idResBaseResponse -> {
                                    },
                                    throwable -> {

                                    },
                                    () -> {

                                    },
                                    disposable -> {
                                        addDispose(disposable);
                                    }
                            );
                });
    }

    /**
     * Registers for purchase updates only when a session exists (the pay listener is one; the
     * latest screen that sets itself gets them).
     */
    public void startPayListening() {
        if (!TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
            PayRecordHolder.getInstance().addPayListener(this);
            PayRecordHolder.getInstance().startConnection();
        }
    }

    public boolean hasUnreadMessages() {
        List<TextMessageEntity> historyMessages = HistoryMessageManager.getInstance().getHistoryMessages();
        // An empty message list returns false, because the loop never runs.
        boolean hasUnread = false;
        // The loop checks every message even after an unread one is found; the result is true if
        // any message has read 0.
        for (int i = 0; i < historyMessages.size(); i++) {
            if (historyMessages.get(i).getRead() == 0) {//0为未读
                hasUnread = true;
            }

        }
        return hasUnread;

    }

    /**
     * Parses the purchase JSON into an AcknowledgePurchaseEntity and posts it with up to three
     * retries. HomePayConsumeSubscriber receives from, type and the raw JSON so it can act on the
     * result.
     */
    public void acknowledgePurchase3(String extra, String type, String from) {
        AcknowledgePurchaseEntity req = GsonUtils.fromJson(extra, AcknowledgePurchaseEntity.class);
        mModel.acknowledgePurchase(req)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HomePayConsumeSubscriber(this, errorHandler, from, type, extra));
    }

    /**
     * Waits delay seconds, then switches to the observable built by AgoraLoginFunction. The timer
     * emits once, so each call schedules a single attempt. loginAgora calls this method again
     * after every login result, and those repeated calls form the keep-alive cycle.
     */
    final void scheduleAgoraRelogin(long delay) {
        Observable.timer(delay, TimeUnit.SECONDS)
                .flatMap(new AgoraLoginFunction(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HomeAgoraLoginObserver(this));
    }


    /**
     * Fetches gift source data and passes it to GiftListSubscriber; this request is not bound to
     * the view lifecycle.
     */
    public void preloadGifSources() {
        mModel.gifSourcePreload()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GiftListSubscriber(this, errorHandler));
    }

    @SuppressLint("CheckResult")
    private void scheduleLoginAgora(long delay) {
        // Uses the same one-shot timer pattern with HeartbeatFunction, and HeartbeatObserver also
        // receives the delay that was used.
        Observable.timer(delay, TimeUnit.SECONDS)
                .flatMap(new HeartbeatFunction(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HeartbeatObserver(this, delay));
    }

    @SuppressLint("CheckResult")
    void loginAgora(final String token) {
        LogUtils.eTag(TAG, "loginAgora");
        // Wraps the callback-based RTM login in an Observable. AgoraLoginCallback holds the
        // emitter, so the code it emits is the value handled below. The user ID is read from
        // preferences as an int and sent as a string.
        Observable.create((ObservableOnSubscribe<Integer>) e
                -> RtmManager.getInstance().getRtmClient().login(token, String.valueOf(SPStaticUtils.getInt("user_id")), new AgoraLoginCallback(this, e)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((integer) -> {
                    // Result codes 0 and 8 both count as a successful login and notify the view.
                    if (integer == 0 || integer == 8) {
                        if (mRootView != null) {
                            mRootView.loginAgoraSuccess();
                        }
                    }
                    // For example, a result of 0 or 8 schedules the next login in 3600 seconds,
                    // which is one hour, and any other code, such as 3, retries after 10 seconds.
                    // The error and completion handlers are empty, so an error ends the cycle
                    // without scheduling another attempt.
                    scheduleAgoraRelogin(integer == 8 || integer == 0 ? 3600L : 10);
                }, throwable -> {
                }, () -> {
                }, new HomeDisposableConsumer(this));
    }

}
