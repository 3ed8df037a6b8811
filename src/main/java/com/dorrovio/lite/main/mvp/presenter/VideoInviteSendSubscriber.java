/*
 * Tells the view an invitation was sent by calling OnVideoInviteMessageSendSuccess, ignoring the
 * Integer value. Because onError is not overridden, errors go to ErrorHandleSubscriber's
 * RxErrorHandler handling.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.contract.VideoInvitationContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class VideoInviteSendSubscriber extends ErrorHandleSubscriber<Integer> {
    final VideoInvitationPresenter presenter;

    VideoInviteSendSubscriber(VideoInvitationPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Integer integer) {
        presenter.mRootView.OnVideoInviteMessageSendSuccess();
    }
}
