/*
 * Loads the video call history page by page and turns each server record into a row for the view.
 * loadHistory sends a PageReq to the model and passes the stream to CallHistorySubscriber. The
 * subscriber stores its Disposable in subscription and calls showHistory when a response succeeds;
 * showHistory then advances the page counter and formats each call's duration and start time. page
 * and subscription are shared with the subscriber, which lets a new load cancel the previous one.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dorrovio.lite.main.app.utils.TimeFormatUtils;
import com.dorrovio.lite.main.mvp.contract.CallHistoryContract;
import com.dorrovio.lite.main.mvp.model.entity.CallHistoryEntity;
import com.dorrovio.lite.main.mvp.model.entity.PageReq;
import com.dorrovio.lite.main.mvp.model.entity.VideoHistoryEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 视频聊天记录列表P
 */
@FragmentScope
public class CallHistoryPresenter extends BasePresenter<CallHistoryContract.Model, CallHistoryContract.View> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;
    /**
     * Index of the next page to request. It grows by one for each non-empty page received and is
     * reset to 0 only in showHistory, on a refresh.
     */
    private int page = 0;
    /**
     * Set by CallHistorySubscriber.onSubscribe to the running request, so the next loadHistory can
     * dispose it.
     */
    Disposable subscription;

    public CallHistoryPresenter(CallHistoryContract.Model model, CallHistoryContract.View rootView) {
        super(model, rootView);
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
     * With refresh the history asks for page 0; without it the next page is fetched. Any
     * request still in flight is disposed first, so two pages never arrive out of order.
     */
    public void loadHistory(boolean refresh) {
        // A stored user_id below 1 counts as no user: the loading indicator is hidden and nothing
        // is fetched.
        if (SPStaticUtils.getInt("user_id") < 1) {
            mRootView.hideLoading();
            return;
        }

        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }

        // A refresh asks for page 0 without changing page here. For example, after two pages have
        // loaded page is 2; a refresh requests 0, and showHistory then sets page to 0 and
        // increments it to 1.
        mModel.videoHistory(new PageReq(refresh ? 0 : page))
            .subscribeOn(Schedulers.io())
            .retryWhen(new RetryWithDelay(3, 2))
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new CallHistorySubscriber(this, errorHandler, refresh));
    }

    final void showHistory(List<VideoHistoryEntity> videoHistoryEntityList, boolean refresh) {
        List<CallHistoryEntity> list = new ArrayList<>();
        // The page restarts only once a refresh's page has come, so a failed refresh keeps it.
        if (refresh) {
            page = 0;
        }
        // A null or empty page leaves page unchanged but still calls fetchData, with an empty
        // list.
        if (null != videoHistoryEntityList && !videoHistoryEntityList.isEmpty()) {
            LogUtils.eTag(TAG, "videoHistoryEntityList size:" + videoHistoryEntityList.size());
            page++;
            for (int i = 0; i < videoHistoryEntityList.size(); i++) {
                CallHistoryEntity callHistoryEntity = new CallHistoryEntity();
                // Portrait, nick name, id and online flag come from the record's user; the VIP
                // flag is copied from the same user further down.
                callHistoryEntity.setPortrait(videoHistoryEntityList.get(i).getUser().getPortrait());
                callHistoryEntity.setNick_name(videoHistoryEntityList.get(i).getUser().getNick_name());
                callHistoryEntity.setId(videoHistoryEntityList.get(i).getUser().getId());
                callHistoryEntity.setOnline(videoHistoryEntityList.get(i).getUser().isIs_online());

                int hour = 0;
                int minute = 0;
                // Call length in seconds, split into hours, minutes and seconds. For example, 3725
                // gives hour 1 with 125 left, then minute 2 and second 5.
                int second = videoHistoryEntityList.get(i).getVideo().getCall_duration();   // 时长
                if (second >= 3600) {
                    hour = (second / 3600);
                    second = second - 3600 * hour;
                    minute = second / 60;
                    second = second - 60 * minute;
                } else if (second >= 60) {
                    minute = (second / 60);
                    second = second - minute * 60;
                }
                // Hours appear only when nonzero, and each part below 10 gets a leading zero. So
                // 3725 gives 01:02:05, 75 gives 01:15 and 5 gives 00:05.
                StringBuilder timeDuring = new StringBuilder();
                if (hour > 0) {
                    timeDuring.append(hour > 9 ? hour : "0" + hour).append(":");
                }
                timeDuring
                    .append(minute > 9 ? minute : "0" + minute)
                    .append(":")
                    .append(second > 9 ? second : "0" + second);

                callHistoryEntity.setTimeDuring(timeDuring.toString());
                // start_time is multiplied by 1000L in long arithmetic before formatting. It is
                // therefore read as seconds and passed to formatTime as milliseconds.
                callHistoryEntity.setTime(TimeFormatUtils.formatTime(videoHistoryEntityList.get(i).getVideo().getStart_time() * 1000L));
                callHistoryEntity.setVip(videoHistoryEntityList.get(i).getUser().isIs_vip());

                list.add(callHistoryEntity);

            }

            // The view may already be null at this point, in which case fetchData is skipped.
            if (mRootView != null) {
                mRootView.fetchData(refresh, list);
            }
        } else {
            if (mRootView != null) {
                mRootView.fetchData(refresh, list);
            }
        }
    }
}
