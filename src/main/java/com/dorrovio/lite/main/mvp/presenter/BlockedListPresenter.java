/*
 * Presents the blocked-user list. loadBlacklist and removeFromBlacklist each build an RxJava
 * request from the contract model and run it on the io scheduler. They retry with
 * RetryWithDelay(3, 2), deliver results on the main thread and hand them to BlockedListSubscriber
 * or BlockedListDeleteSubscriber, together with this presenter and the injected error handler.
 * Both requests are bound to the view's lifecycle, so they stop when the view ends.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.SPStaticUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dorrovio.lite.main.mvp.contract.BlockedListContract;
import com.dorrovio.lite.main.mvp.model.entity.BlockedEntity;
import com.dorrovio.lite.main.mvp.ui.adapter.BlockedListAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 黑名单列表P
 */
@ActivityScope
public class BlockedListPresenter extends BasePresenter<BlockedListContract.Model, BlockedListContract.View> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;
    BlockedListAdapter adapter;
    List<BlockedEntity> blockedList;

    public BlockedListPresenter(BlockedListContract.Model model, BlockedListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Bound to the ON_START lifecycle event; the body is empty, so nothing runs at start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onCreate() {
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first. The four injected collaborators are then released so the
        // destroyed presenter keeps no reference to them.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * A refresh is a full reload: the same request goes to the same kind of subscriber.
     */
    public void refreshBlacklist() {
        loadBlacklist();
    }

    public void loadBlacklist() {
        // When the stored user_token is null or empty, the method returns before showing loading
        // or sending any request.
        if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
            return;
        }
        mRootView.showLoading();
        mModel.getBlacklist()
            .subscribeOn(Schedulers.io())
            .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔

            .doOnSubscribe(disposable -> {
                Log.i(TAG, "requestGetBlacklist: retry");
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> {
                Log.i(TAG, "requestGetBlacklist: done");
            })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))

            .subscribe(new BlockedListSubscriber(this, errorHandler));
    }

    /**
     * blockedUserId goes to the model's deleteBlacklist as given. The result is handled by
     * BlockedListDeleteSubscriber, and unlike loading, no loading indicator is shown here.
     */
    public void removeFromBlacklist(int blockedUserId) {
        mModel.deleteBlacklist(blockedUserId)
            .subscribeOn(Schedulers.io())
            .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔

            .doOnSubscribe(disposable -> {
                Log.i(TAG, "requestDeleteBlacklist: retry");
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> {
                Log.i(TAG, "requestDeleteBlacklist: done");
            })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))

            .subscribe(new BlockedListDeleteSubscriber(this, errorHandler));
    }
}
