/*
 * Handles heartbeat responses for VideoChatReceiverPresenter and shares the presenter's failure
 * counter and last send time. A response resets the counter and reports either data with elapsed
 * time or a finish. Errors raise the counter until it reaches the limit.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.contract.VideoChatReceiverContract;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.HeartBeatEntity;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class SendHeartBeatSubscriber extends ErrorHandleSubscriber<BaseResponse<HeartBeatEntity>> {
    final VideoChatReceiverPresenter presenter;
    SendHeartBeatSubscriber(VideoChatReceiverPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
    }

    @Override
    public void onNext(BaseResponse<HeartBeatEntity> heartbeat) {
        if (presenter.mRootView == null){
            return;
        }
        presenter.count = 0;
        // Only code "0" succeeds; any other code, null included, ends the chat through onFinish.
        if ("0".equals(heartbeat.getCode())) {
            // Elapsed milliseconds narrowed to int: sent at 1000 and answered at 1350 gives 350.
            int cost = (int) (System.currentTimeMillis() - presenter.lastHeartbeatTime);
            presenter.mRootView.onHeartbeat(heartbeat.getData(), cost);
        } else {
            presenter.mRootView.onFinish();
        }
    }

    @Override
    public void onComplete() {
    }
    @Override
    public void onError(@NonNull Throwable t) {
        super.onError(t);
        // The check comes before the increment. Counting from 0 after a success, the sixth
        // straight failure is the first to call onFinish. A null view returns early and skips the
        // increment.
        if (presenter.count >= 5) {
            if (presenter.mRootView == null){
                return;
            }
            presenter.mRootView.onFinish();
        }
        presenter.count++;
    }
}
