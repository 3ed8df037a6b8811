/*
 * Turns a server list of call records into display rows, each with a formatted start time and a
 * zero-padded duration string, and passes the rows to the presenter's view through fetchData.
 * Because it extends ErrorHandleSubscriber, failures go to the injected RxErrorHandler before the
 * view's loading indicator is hidden. It shows loading on subscribe and hides it on completion or
 * error. It reads the presenter's mRootView field directly, and onSubscribe has no null check, so
 * the view must be attached when the request is subscribed.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.app.utils.TimeFormatUtils;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.CallHistoryEntity;
import com.dorrovio.lite.main.mvp.model.entity.VideoHistoryOneEntity;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class CallHistoryDetailSubscriber extends ErrorHandleSubscriber<BaseResponse<List<VideoHistoryOneEntity>>> {
    final CallHistoryDetailPresenter presenter;

    CallHistoryDetailSubscriber(CallHistoryDetailPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<List<VideoHistoryOneEntity>> listBaseResponse) {
        // Only the code "0" counts as success. Any other code skips fetchData entirely and leaves
        // the view's list as it was, although onComplete still hides loading.
        if ("0".equals(listBaseResponse.getCode())) {
            List<CallHistoryEntity> callHistoryItems = new ArrayList<>();
            List<VideoHistoryOneEntity> data = listBaseResponse.getData();
            // A null data list still reaches fetchData, as an empty list.
            if (data != null) {
                for (int i = 0; i < data.size(); i++) {
                    CallHistoryEntity callHistoryEntity = new CallHistoryEntity();
                    VideoHistoryOneEntity videoHistoryOneEntity = data.get(i);
                    callHistoryEntity.setTime(TimeFormatUtils.formatTime(videoHistoryOneEntity.getStart_time()));
                    // hour stays 0 for calls shorter than an hour, which later drops the hour
                    // field from the text.
                    int hour = 0, minute, second;
                    int leftSecond = videoHistoryOneEntity.getCall_duration();
                    // Example: 3725 seconds gives hour 1 and leftover 125, then minute 2 and
                    // second 5, formatted as "01:02:05". A 125-second call skips this branch and
                    // becomes "02:05".
                    if (leftSecond >= 3600) {
                        hour = leftSecond / 3600;
                        leftSecond = leftSecond - 3600 * hour;
                        minute = leftSecond / 60;
                        second = leftSecond - minute * 60;
                    } else {
                        minute = leftSecond / 60;
                        second = leftSecond - minute * 60;
                    }
                    StringBuilder sb = new StringBuilder();
                    // Hours are printed only when nonzero and padded only below 10, so 12 hours
                    // prints "12:" and 100 hours prints "100:".
                    if (hour > 0) {
                        if (hour > 9) {
                            sb.append(hour);
                        } else {
                            sb.append("0" + hour);
                        }
                        sb.append(":");
                    }

                    // After the split, minutes and seconds stay below 60, so padding values of 9
                    // or less always yields two digits.
                    if (minute > 9) {
                        sb.append(minute);
                    } else {
                        sb.append("0" + minute);
                    }
                    sb.append(":");
                    if (second > 9) {
                        sb.append(second);
                    } else {
                        sb.append("0" + second);
                    }

                    callHistoryEntity.setTimeDuring(sb.toString());
                    callHistoryItems.add(callHistoryEntity);
                }
            }
            // The view may have detached while the request was running, so the rows are dropped in
            // that case.
            if (presenter.mRootView != null) {
                presenter.mRootView.fetchData(true, callHistoryItems);
            }
        }
    }

    @Override
    public void onComplete() {
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }

    @Override
    public void onError(Throwable t) {
        // The parent's error handling runs first, which reports the throwable through the
        // RxErrorHandler, and loading is hidden afterwards.
        super.onError(t);
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.mRootView.showLoading();
    }
}
