/*
 * Passes fetched user info to the anchor detail view when the reply code is "0". Stream errors go
 * to the RxErrorHandler through the base class.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.contract.AnchorDetailContract;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.UserInfo;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 获取用户信息
 */

class AnchorDetailUserInfoSubscriber extends ErrorHandleSubscriber<BaseResponse<UserInfo>> {

    final AnchorDetailPresenter presenter;

    AnchorDetailUserInfoSubscriber(AnchorDetailPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<UserInfo> baseResponse) {
        // A null or non-zero code is dropped here, so the view gets no failure callback for it.
        if ("0".equals(baseResponse.getCode())) {
            presenter.mRootView.onGetUserInfoSuccess(baseResponse.getData());
        }
    }
}
