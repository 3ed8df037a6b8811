/*
 * Logs the bind-phone response and advances the view with goToNext when the code is "0". Other
 * codes do nothing here, and thrown errors go to the RxErrorHandler.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.util.Log;

import com.dorrovio.lite.main.mvp.contract.PhoneBindingInputCodeContract;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class PhoneBindingInputCodeSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {
    final PhoneBindingInputCodePresenter presenter;

    PhoneBindingInputCodeSubscriber(PhoneBindingInputCodePresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<String> response) {
        Log.i(presenter.TAG, "requestBindPhone: res:" + response.toString());
        // Only success is acted on. Unlike the send-code step, a failing code shows no message to
        // the user.
        if ("0".equals(response.getCode())) {
            presenter.mRootView.goToNext();
        }
    }
}
