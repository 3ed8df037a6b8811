/*
 * Passes each integer emitted for VideoChatReceiverPresenter to its view as a channel message
 * type. Errors go to the base class's RxErrorHandler handling.
 */
package com.dorrovio.lite.main.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class VideoChatReceiverSubscriber extends ErrorHandleSubscriber<Integer> {

    final VideoChatReceiverPresenter presenter;

    VideoChatReceiverSubscriber(VideoChatReceiverPresenter presenter, RxErrorHandler handler) {
        super(handler);
        this.presenter = presenter;
    }


    @Override
    public void onNext(Integer type) {
        // mRootView is used without a null check, so values must arrive while the view is still
        // attached.
        presenter.mRootView.onSendChannelMessage(type);
    }
}
