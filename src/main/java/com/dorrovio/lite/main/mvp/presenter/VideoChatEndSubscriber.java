/*
 * Tells the video chat receiver view that the end request finished, passing the endedByLocal flag
 * fixed at construction. onSubscribe and onNext are empty, so the response body is ignored and no
 * Disposable is kept. onVideoEnd runs only from onComplete, so after an error just the superclass
 * handling happens.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.contract.VideoChatReceiverContract;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class VideoChatEndSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {
    final VideoChatReceiverPresenter presenter;
    final boolean endedByLocal;

    VideoChatEndSubscriber(VideoChatReceiverPresenter presenter, RxErrorHandler rxErrorHandler, boolean endedByLocal) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.endedByLocal = endedByLocal;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(BaseResponse<String> response) {

    }

    @Override
    public void onComplete() {
        // mRootView can be null here, so onVideoEnd is called only when it is present.
        if (presenter.mRootView != null) {
            presenter.mRootView.onVideoEnd(endedByLocal);
        }
    }

    @Override
    public void onError(@NonNull Throwable t) {
        super.onError(t);
    }
}
