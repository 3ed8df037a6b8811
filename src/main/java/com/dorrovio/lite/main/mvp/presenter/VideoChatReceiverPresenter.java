/*
 * Drives the receiving side of a video chat: model calls for start, end, heartbeat, user info,
 * products and gifts; a set of Rx timers; on-screen text messages sent over an RTM channel; and
 * billing through BillingManager.PayRecordHolder. Each network call runs on io and is observed on
 * the main thread. It hands its result to its own subscriber class, which is constructed with this
 * presenter. The four timer disposables are kept so that onDestroy can stop them. Purchases are
 * consumed when "inapp" and acknowledged when "subs".
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;
import com.blankj.utilcode.util.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dorrovio.lite.main.app.chat.rtm.MessageSender;
import com.dorrovio.lite.main.app.pay.BillingManager;
import com.dorrovio.lite.main.app.pay.GooglePayListener;
import com.dorrovio.lite.main.app.greendao.TextMessageEntity;
import com.dorrovio.lite.main.mvp.contract.VideoChatReceiverContract;
import com.dorrovio.lite.main.mvp.model.entity.AcknowledgePurchaseEntity;
import com.dorrovio.lite.main.mvp.ui.adapter.VideoTextChatListAdapter;

import io.agora.rtm.RtmChannel;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class VideoChatReceiverPresenter extends BasePresenter<VideoChatReceiverContract.Model, VideoChatReceiverContract.View> implements GooglePayListener {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;
    List<TextMessageEntity> messages;
    VideoTextChatListAdapter messageAdapter;
    private final int maxSeconds = 10;
    /**
     * Each timer field holds only the latest subscription from its start method, so a second start
     * call replaces the reference and only the newest timer can be disposed.
     */
    private Disposable intervalDisposable = null;
    private Disposable countdownDisposable = null;
    private Disposable messageTimerDisposable = null;
    private Disposable timeoutDisposable = null;
    int count;
    /**
     * Wall-clock milliseconds of the last heartbeat send, recorded before the request goes out
     * rather than when it answers.
     */
    long lastHeartbeatTime;
    boolean started;
    /**
     * Created during construction, so it posts to the looper of the thread that built the
     * presenter.
     */
    private Handler handler = new Handler();
    private Runnable hideRunnable;

    public VideoChatReceiverPresenter(VideoChatReceiverContract.Model model, VideoChatReceiverContract.View rootView) {
        // The billing listener is registered here, before the factory injects errorHandler,
        // messages and messageAdapter.
        super(model, rootView);
        BillingManager.PayRecordHolder.getInstance().addGooglePayListener(this);
        BillingManager.PayRecordHolder.getInstance().connect();
    }

    @Override
    public void onDestroy() {
        // All four timers are stopped before super.onDestroy, so none of them can fire into a
        // torn-down presenter.
        if (intervalDisposable != null && !intervalDisposable.isDisposed()) {
            intervalDisposable.dispose();
        }
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        if (messageTimerDisposable != null && !messageTimerDisposable.isDisposed()) {
            messageTimerDisposable.dispose();
        }
        if (timeoutDisposable != null && !timeoutDisposable.isDisposed()) {
            timeoutDisposable.dispose();
        }
        handler.removeCallbacks(hideRunnable);
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    @Override
    public void onPayUpdate(Purchase purchase, String category) {
        if (mRootView != null) {
            mRootView.showLoading();
        }
        // Any category other than "inapp" or "subs" leaves loading shown with no billing call.
        switch (category) {
            case "inapp":
                BillingManager.PayRecordHolder.getInstance().consumePurchase(purchase.getPurchaseToken(), new VideoChatConsumeListener(this, purchase, category));
                break;
            case "subs":
                BillingManager.PayRecordHolder.getInstance().acknowledgePurchase(purchase.getPurchaseToken(), new VideoChatReceiverPurchaseListener(this, purchase, category));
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
        // Only history records whose token passes isPurchaseValid are reported, and they go with
        // no Purchase object.
        if (BillingManager.PayRecordHolder.getInstance().isPurchaseValid(historyRecord.getPurchaseToken())) {
            handlePurchase(null, historyRecord.getOriginalJson(), historyRecord.getPurchaseToken(), historyRecord.getSku());
        }
    }

    public void startTimeoutTimer() {
        // Fires once, 15 seconds after the call, on RxJava's computation scheduler because no
        // observeOn is set; cancelTimeoutTimer stops it if called earlier.
        timeoutDisposable = Observable.timer(15, TimeUnit.SECONDS).subscribe(new TimeoutTimerConsumer(this));
    }

    public void startHeartbeat(int id) {
        // The first tick comes 10 seconds after the call and then every 10 seconds, so ticks 0, 1
        // and 2 arrive at 10, 20 and 30 seconds, each on the computation scheduler with the same
        // id.
        intervalDisposable = Observable.interval(10, 10, TimeUnit.SECONDS).subscribe(new VideoChatTickConsumer(this, id));
    }

    public void loadProducts() {
        // Loading is shown before subscribing, and this method never hides it.
        mRootView.showLoading();
        mModel.getProducts(true, 0)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new VideoChatProductsSubscriber(this, errorHandler));
    }

    public void startCountdown() {
        // A zero initial delay makes the first tick arrive right away and then one per second, all
        // delivered on the main thread, until disposed.
        countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CountdownSubscriber(this));
    }

    public void launchPurchase(SkuDetails productDetail) {
        BillingManager.PayRecordHolder.getInstance().launchPurchase(productDetail);
    }

    public void sendHeartbeat(int id) {
        // With no model there is nothing to call, and lastHeartbeatTime keeps its previous value.
        if (mModel == null) {
            return;
        }
        lastHeartbeatTime = System.currentTimeMillis();
        // There is no retryWhen here, so a failed heartbeat reaches SendHeartBeatSubscriber at
        // once instead of after the three delayed retries that other calls get.
        mModel.videoHeartbeat(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SendHeartBeatSubscriber(this, errorHandler));
    }

    public void giveAllGifts() {
        // Retries up to 3 times, 2 seconds apart, before an error reaches the subscriber; the
        // empty doOnSubscribe and doFinally add no behaviour.
        mModel.giftAll()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new VideoChatGiftListSubscriber(this, errorHandler));
    }

    public void handlePurchase(Purchase purchase, String tranId, String sign, String category) {
        // tranId must be JSON that matches AcknowledgePurchaseEntity. For history records it is
        // the original JSON, sign is the purchase token and category is the sku.
        AcknowledgePurchaseEntity body = GsonUtils.fromJson(tranId, AcknowledgePurchaseEntity.class);
        mModel.acknowledgePurchase(body)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VideoChatReceiverPaySubscriber(this, errorHandler, category, sign, purchase, tranId));
    }

    public void cancelTimeoutTimer() {
        if (timeoutDisposable != null && !timeoutDisposable.isDisposed()) {
            timeoutDisposable.dispose();
        }
    }

    public void startVideo(int id) {
        // The start request is tried once, with no retry.
        mModel.videoStart(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HeartBeatSubscriber(this, errorHandler));
    }

    public void loadUserInfo(int id) {
        mModel.getUserInfo(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new VideoChatReceiverUserInfoSubscriber(this, errorHandler));
    }


    public void endVideo(int id, boolean localHangup) {
        // localHangup is not sent in the request; it only travels to VideoChatEndSubscriber
        // together with the result.
        mModel.videoEnd(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new VideoChatEndSubscriber(this, errorHandler, localHangup));
    }

    public void giveGift(int userId, int giftId) {
        // Loading is shown up front, and giftId is passed to the subscriber alongside the result.
        mRootView.showLoading();
        mModel.giftGive(userId, giftId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new VideoChatSendGiftSubscriber(this, errorHandler, giftId));
    }

    public void sendRtmMessage(RtmChannel channel, String message) {
        // Sending runs on io, and the result is observed on the main thread and dropped once the
        // view's lifecycle ends.
        MessageSender.getInstance()
                .sendChannelMessage(channel, message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new VideoChatReceiverSubscriber(this, errorHandler));
    }

    /**
     * Needs messages and messageAdapter to be injected. The scroll target messages.size() - 1 is
     * never negative because a message was just appended; with three messages it scrolls to index
     * 2.
     */
    public void addMessage(RecyclerView recyclerView, String text, int sendId, String user_name, String avatar) {
        TextMessageEntity message = new TextMessageEntity();
        message.setNick_name(user_name);
        message.setPortrait(avatar);
        message.setMessageInfo(text);
        message.setUserID(sendId);
        messages.add(message);
        messageAdapter.notifyDataSetChanged();
        resetMessageTimer(recyclerView);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.smoothScrollToPosition(messages.size() - 1);
    }

    private void resetMessageTimer(RecyclerView recyclerView) {
        // Disposing the pending timer first makes each message restart the 10 second window:
        // messages at 0 and 7 seconds make VideoChatClearConsumer fire at 17 seconds, not 10.
        if (messageTimerDisposable != null && !messageTimerDisposable.isDisposed()) {
            messageTimerDisposable.dispose();
        }
        messageTimerDisposable = Observable.timer(10, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new VideoChatClearConsumer(this, recyclerView));
    }
}
