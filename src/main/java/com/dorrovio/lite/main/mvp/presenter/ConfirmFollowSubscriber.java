/*
 * Handles the server reply to a follow request on the anchor detail screen: it logs the raw
 * response, then shows the view a message that the response maps from its code.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.util.Log;

import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ConfirmFollowSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {


    final AnchorDetailPresenter presenter;

    ConfirmFollowSubscriber(AnchorDetailPresenter anchorDetailPresenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = anchorDetailPresenter;
    }

    @Override
    public void onNext(BaseResponse<String> res) {
        Log.i(presenter.TAG, "requestConfirmFollow: res:" + res.toString());
        // Success and failure are both just shown as a message; no code changes view state here.
        presenter.mRootView.showMessage(res.getMsgByCode(presenter.appManager.getCurrentActivity(), res.getCode()));
    }
}
