/*
 * Loads, pages and reads messages for a fragment, handing each step to helper classes that receive
 * this presenter. Requests are skipped when no "user_token" is stored. requestMessages runs
 * MessageListLoader on an IO thread and passes the result to MessagesLoadConsumer. sendMessages
 * and processMessages pass a list through MessageIdsBatchFunction and a user-list flattening
 * function before an observer receives it on the main thread. readMessages runs
 * DeleteMessagesSubscriber in the background.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPStaticUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dorrovio.lite.main.mvp.contract.MessagesContract;
import com.dorrovio.lite.main.mvp.model.entity.Entity;
import com.dorrovio.lite.main.mvp.model.entity.MessageEntity;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class MessagesPresenter extends BasePresenter<MessagesContract.Model, MessagesContract.View> {
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Zero-based page counter; requestMessages(true) resets it to 0, and nothing in this class
     * increases it.
     */
    int pageIndex = 0;
    /**
     * Starts true; this class never changes it.
     */
    boolean hasMore = true;

    public MessagesPresenter(MessagesContract.Model model, MessagesContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    final void processMessages(List<MessageEntity> list) {
        // There is no subscribeOn here, so batching and flattening start on the caller's thread
        // unless those functions switch threads; only delivery moves to the main thread.
        Observable.just(list)
                .flatMap(new MessageIdsBatchFunction(this))
                .flatMap(new ProcessMessagesUserListFlattenFunction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MessagesUserObserver(this));
    }

    public void sendMessages(List<Entity> mEntities) {
        if (!TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
            // checkMessages starts a separate request alongside the batch below, and the two
            // results arrive independently.
            checkMessages();
            // subscribeOn moves the whole chain, including the first flatMap above it, onto an IO
            // thread.
            Observable.just(mEntities)
                    .flatMap(new MessageIdsBatchFunction(this))
                    .subscribeOn(Schedulers.io())
                    .flatMap(new UserListFlattenFunction(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MessagesUserInfoObserver(this));
        } else {
            // With no token the loading indicator is hidden here, since no request will complete
            // to hide it.
            mRootView.hideLoading();
        }
    }

    @SuppressLint("CheckResult")
    public void requestMessages(final boolean isRefresh) {
        if(TextUtils.isEmpty(SPStaticUtils.getString("user_token"))){
            return;
        }
        if (isRefresh) {
            // A refresh restarts paging at 0; a non-refresh load keeps the current page.
            pageIndex = 0;
        }
        Single.create(new MessageListLoader(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MessagesLoadConsumer(this, isRefresh));
    }

    final void checkMessages() {
        mModel.checkMsg()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CheckMsgObserver(this));
    }

    @SuppressLint("CheckResult")
    public void readMessages(final int messageId) {
        // There is no observeOn, so MessagesBooleanConsumer and MessagesErrorConsumer run on the
        // IO thread unless they switch threads themselves.
        Single.create(new DeleteMessagesSubscriber(this, messageId))
                .subscribeOn(Schedulers.io())
                .subscribe(new MessagesBooleanConsumer(this), new MessagesErrorConsumer(this));
    }
}
