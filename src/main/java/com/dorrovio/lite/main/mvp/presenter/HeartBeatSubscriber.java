/*
 * Starts the video on the receiver view after a successful heartbeat. Only a response with code
 * "0" that arrives while started is false and the view exists calls onVideoStart, so later
 * heartbeats do nothing. Stream errors go to the RxErrorHandler.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.contract.VideoChatReceiverContract;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.HeartBeatEntity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class HeartBeatSubscriber extends ErrorHandleSubscriber<BaseResponse<HeartBeatEntity>> {
    final VideoChatReceiverPresenter presenter;

    HeartBeatSubscriber(VideoChatReceiverPresenter presenter, RxErrorHandler handler) {
        super(handler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<HeartBeatEntity> res) {
        if (!presenter.started && presenter.mRootView != null && "0".equals(res.getCode())) {
            // The flag is set before the view call, so a second response cannot start the video
            // again while started stays true.
            presenter.started = true;
            presenter.mRootView.onVideoStart(res.getData());
        }

    }
}
