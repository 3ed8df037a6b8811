/*
 * Reports the user's coin balance from a server response to the video invitation view, or passes
 * the response code on when the call did not succeed.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.contract.VideoInvitationContract;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class UserCoinSubscriber extends ErrorHandleSubscriber<BaseResponse<Integer>> {

    final VideoInvitationPresenter presenter;

    UserCoinSubscriber(VideoInvitationPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<Integer> integerBaseResponse) {
        // The code is compared as the string "0"; putting the constant first means a null code
        // takes the failure branch instead of throwing.
        if ("0".equals(integerBaseResponse.getCode())) {
            presenter.mRootView.onGetUserCoin(integerBaseResponse.getData().intValue());
        } else {
            presenter.mRootView.onGetUserCoinFail(integerBaseResponse.getCode());
        }
    }
}
