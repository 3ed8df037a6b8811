/*
 * Logs each response from the new-user award request and shows the user the text from
 * getMsgByCode, given the current activity and the response code. This runs for every code, with
 * no check for "0".
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.util.Log;

import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class NewUserAwardSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {
    final NewUserAwardPresenter presenter;

    NewUserAwardSubscriber(NewUserAwardPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<String> res) {
        Log.i(presenter.TAG, "requestAffAccept: res:" + res.toString());
        presenter.mRootView.showMessage(res.getMsgByCode(presenter.mAppManager.getCurrentActivity(), res.getCode()));
    }
}
