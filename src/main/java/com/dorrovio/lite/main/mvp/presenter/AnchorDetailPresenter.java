/*
 * Activity-scoped presenter that turns view requests into model calls. Each of its eight public
 * request methods takes one Observable from the model and runs it through the same chain, then
 * hands the result to a dedicated subscriber built with this presenter and errorHandler. In that
 * chain, the first subscribeOn puts the model work on the io scheduler, and RetryWithDelay(3, 2)
 * resubscribes up to three times, two seconds apart. The later subscribeOn(mainThread) runs the
 * subscribe-time hooks on the main thread, and results are delivered there too. Because
 * doOnSubscribe sits below retryWhen, its log fires once per call, not once per retry, and
 * bindToLifecycle disposes each request along with the view.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dorrovio.lite.main.mvp.contract.AnchorDetailContract;
import com.dorrovio.lite.main.mvp.model.entity.GiftReceived;
import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class AnchorDetailPresenter extends BasePresenter<AnchorDetailContract.Model, AnchorDetailContract.View> {

    /**
     * Handed to every subscriber the request methods create, which report failures through it.
     * Nothing in this class assigns it, so it has to be set before the first request.
     */
    RxErrorHandler errorHandler;
    /**
     * These three are not assigned in this class; they are only cleared in onDestroy.
     */
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Package-private like the three fields below, so the subscriber classes in this package that
     * receive this presenter can reach them. None of the request methods here read or write them.
     */
    RecyclerView.Adapter adapter;
    /**
     * This class neither fills this list nor links it to adapter.
     */
    List<PrivateVideo> privateVideos;
    /**
     * giftAdapter and giftsReceived are likewise never read or assigned by this class, and nothing
     * here ties the adapter to the list.
     */
    RecyclerView.Adapter giftAdapter;
    List<GiftReceived> giftsReceived;

    /**
     * The model and view go to BasePresenter, which exposes them as mModel and mRootView. The
     * request methods cast mModel to AnchorDetailContract.Model to reach its calls.
     */
    public AnchorDetailPresenter(AnchorDetailContract.Model model, AnchorDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first. The four collaborators are then dropped, while the two adapters
        // and the two lists keep their references.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 举报
     *
     * @param id
     * @param content
     */
    public void prosecute2(int id, String content) {
        ((AnchorDetailContract.Model) mModel).prosecute(id, content)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> Log.i(TAG, "requestProsecute: retry"))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.i(TAG, "requestProsecute: done"))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ConfirmFollowSubscriber(this, errorHandler));
    }

    /**
     * 确认关注
     */
    public void confirmFollow2(String id) {
        ((AnchorDetailContract.Model) mModel).confirmFollow(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> Log.i(TAG, "requestConfirmFollow: retry"))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.i(TAG, "requestConfirmFollow: done"))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AnchorDetailFollowConfirmSubscriber(this, errorHandler));
    }

    /**
     * 获取送出的礼物
     */
    public void sendGift(int giftId) {
        ((AnchorDetailContract.Model) mModel).giftUserSent(giftId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AnchorDetailGiftSubscriberAlt(this, errorHandler));
    }

    /**
     * 黑名单
     *
     * @param anchorId
     */
    public void addToBlacklist(int anchorId) {
        ((AnchorDetailContract.Model) mModel).addBlacklist(anchorId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> Log.i(TAG, "requestAddBlacklist: retry"))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.i(TAG, "requestAddBlacklist: done"))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AddBlacklistSubscriber(this, errorHandler));
    }

    /**
     * 获取私密视频
     */
    public void getPrivateVideos(int id) {
        ((AnchorDetailContract.Model) mModel).getPrivateList(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> Log.i(TAG, "requestGetPrivateVideo: retry"))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.i(TAG, "requestGetPrivateVideo: done"))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AnchorDetailPrivateVideoListSubscriber(this, errorHandler));
    }

    /**
     * 取消关注
     *
     * @param id
     */
    public void cancelFollow2(String id) {
        ((AnchorDetailContract.Model) mModel).cancelFollow(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> Log.i(TAG, "requestCancelFollow: retry"))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.i(TAG, "requestCancelFollow: done"))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AnchorDetailFollowCancelSubscriber(this, errorHandler));
    }

    /**
     * 获取收到的礼物
     *
     * @param userId
     */
    public void getReceivedGifts(int userId) {
        ((AnchorDetailContract.Model) mModel).giftUserReceived(userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AnchorDetailGiftSubscriber(this, errorHandler));
    }

    /**
     * 获取用户信息
     */
    public void loadUserInfo(int id) {
        ((AnchorDetailContract.Model) mModel).getUserInfo(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AnchorDetailUserInfoSubscriber(this, errorHandler));
    }
}
