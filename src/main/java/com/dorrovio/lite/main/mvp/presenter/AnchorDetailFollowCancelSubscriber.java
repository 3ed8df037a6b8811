/*
 * Handles each server reply to an unfollow request from the anchor detail screen; stream errors go
 * to the RxErrorHandler through the ErrorHandleSubscriber base. Code "0" puts the view in the
 * not-followed state with updateUI(false). Any other code shows the message that getMsgByCode
 * finds for it, using the current activity.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.util.Log;

import com.dorrovio.lite.main.mvp.contract.AnchorDetailContract;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class AnchorDetailFollowCancelSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {

    final AnchorDetailPresenter presenter;

    AnchorDetailFollowCancelSubscriber(AnchorDetailPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<String> baseResponse) {
        Log.i(presenter.TAG, "requestConfirmFollow: res:" + baseResponse.toString());
        // Comparing from the literal sends a null code to the failure branch.
        if ("0".equals(baseResponse.getCode())) {
            presenter.mRootView.updateUI(false);
        } else {
            presenter.mRootView.showMessage(
                    baseResponse.getMsgByCode(
                            presenter.appManager.getCurrentActivity(),
                            baseResponse.getCode()));
        }
    }
}
