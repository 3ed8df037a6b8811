/*
 * Handles the phone-binding send-code response. Code "0" moves the view on, and any other code
 * shows a message chosen by that code. Thrown errors go to the RxErrorHandler.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.util.Log;

import com.dorrovio.lite.main.mvp.contract.PhoneBindingInputPhoneContract;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class PhoneBindingSendCodeSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {
    final PhoneBindingInputPhonePresenter presenter;

    PhoneBindingSendCodeSubscriber(PhoneBindingInputPhonePresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<String> response) {
        Log.i(presenter.TAG, "requestSendCode: res:" + response.toString());
        if ("0".equals(response.getCode())) {
            presenter.mRootView.goToNext();
        } else {
            // The message text comes from getMsgByCode, which receives the current activity from
            // mAppManager together with the failing code.
            presenter.mRootView
                    .showMessage(response.getMsgByCode(presenter.mAppManager.getCurrentActivity(), response.getCode()));
        }
    }
}
