/*
 * Handles the result of sending a gift in video chat. A "0" code reports success with the gift
 * position and the remaining coin count; any other code reports the server's code and message.
 * Errors are handled only by the parent ErrorHandleSubscriber, and only onComplete hides loading.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.GiftRes;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class VideoChatSendGiftSubscriber extends ErrorHandleSubscriber<BaseResponse<GiftRes>> {
    final VideoChatReceiverPresenter presenter;
    final int giftPosition;

    VideoChatSendGiftSubscriber(VideoChatReceiverPresenter presenter, RxErrorHandler rxErrorHandler, int giftPosition) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.giftPosition = giftPosition;
    }

    @Override
    public void onNext(BaseResponse<GiftRes> response) {
        // A detached view makes the whole result, success or failure, go unreported.
        if (presenter.mRootView == null) {
            return;
        }

        if ("0".equals(response.getCode())) {
            // The value of getRemain_coin() is read from the response data, so a success response
            // needs non-null data.
            presenter.mRootView.onSendGiftSuccess(giftPosition, response.getData().getRemain_coin());
        } else {
            presenter.mRootView.onSendGiftError(response.getCode(), response.getMsg());
        }
    }

    @Override
    public void onComplete() {
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }
}
