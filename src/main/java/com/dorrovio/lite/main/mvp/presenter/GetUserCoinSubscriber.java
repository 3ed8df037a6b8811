/*
 * Passes the user's coin balance to the video response view on code "0". Otherwise it passes the
 * failing code itself to onGetUserCoinFail, so the view decides what to show.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.contract.VideoResponseContract;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class GetUserCoinSubscriber extends ErrorHandleSubscriber<BaseResponse<Integer>> {

    final VideoResponsePresenter presenter;

    GetUserCoinSubscriber(VideoResponsePresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<Integer> userCoinResponse) {
        // A null code lands in the failure branch and is passed on as null.
        if ("0".equals(userCoinResponse.getCode())) {
            presenter.mRootView.onGetUserCoin(userCoinResponse.getData());
        }else{
            presenter.mRootView.onGetUserCoinFail(userCoinResponse.getCode());
        }
    }
}
