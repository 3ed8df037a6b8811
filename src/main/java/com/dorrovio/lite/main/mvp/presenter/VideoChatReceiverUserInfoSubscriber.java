/*
 * Passes fetched user info to the video chat receiver view when the code is "0". Other codes are
 * ignored, and thrown errors go to the RxErrorHandler.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.contract.VideoChatReceiverContract;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.UserInfo;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class VideoChatReceiverUserInfoSubscriber extends ErrorHandleSubscriber<BaseResponse<UserInfo>> {
    final VideoChatReceiverPresenter presenter;

    VideoChatReceiverUserInfoSubscriber(VideoChatReceiverPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<UserInfo> response) {
        // Without a view there is nothing to update, so the response is dropped before the code is
        // even checked.
        if (presenter.mRootView == null) {
            return;
        }
        if ("0".equals(response.getCode())) {
            // Data is passed as returned and may be null even when the code is "0".
            presenter.mRootView.onGetUserInfoSuccess(response.getData());
        }
    }
}
