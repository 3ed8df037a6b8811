/*
 * Handles the server reply to adding a user to the blacklist from the anchor detail screen: it
 * logs the raw response, then shows the view a message that the response maps from its own code.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.util.Log;

import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class AddBlacklistSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {


    final AnchorDetailPresenter presenter;

    AddBlacklistSubscriber(AnchorDetailPresenter anchorDetailPresenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = anchorDetailPresenter;
    }

    @Override
    public void onNext(BaseResponse<String> res) {
        Log.i(presenter.TAG, "requestAddBlacklist: res:" + res.toString());
        // No code is treated as an error here; success and failure both end in a message looked up
        // against the current activity.
        presenter.mRootView.showMessage(res.getMsgByCode(presenter.appManager.getCurrentActivity(), res.getCode()));
    }
}
