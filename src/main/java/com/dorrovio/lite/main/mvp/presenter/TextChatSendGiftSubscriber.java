/*
 * Sends a gift from the text chat screen and shows loading with argument 1 on subscribe. Whatever
 * code comes back, it hands the whole response, together with the gift's position, to the view's
 * sendGiftResponse, so the view decides whether the send succeeded. Loading is hidden on
 * completion, or on error after the RxErrorHandler has reported the failure.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.GiftRes;

import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class TextChatSendGiftSubscriber extends ErrorHandleSubscriber<BaseResponse<GiftRes>> {
    final TextChatPresenter presenter;
    /**
     * Echoed back to the view unchanged so it can tell which gift the response belongs to.
     */
    final int giftPosition;

    TextChatSendGiftSubscriber(TextChatPresenter presenter, RxErrorHandler rxErrorHandler, int giftPosition) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.giftPosition = giftPosition;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // This uses mRootView without a null check, unlike the later callbacks.
        presenter.mRootView.showLoading(1);
    }

    @Override
    public void onNext(BaseResponse<GiftRes> listBaseResponse) {
        if (presenter.mRootView != null) {
            presenter.mRootView.sendGiftResponse(giftPosition, listBaseResponse);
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
        super.onError(t);
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }
}
