/*
 * Handles the response of an aff request for MePresenter's view. Code "0" passes the returned
 * aff_code to the view. Code "100201" shows the message that getMsgByCode resolves against the
 * current activity. Any other code is only logged. Stream errors go to the RxErrorHandler given to
 * the constructor, which ErrorHandleSubscriber uses in its onError.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.util.Log;

import com.dorrovio.lite.main.mvp.contract.MeContract;
import com.dorrovio.lite.main.mvp.model.entity.AffRes;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class AffSendSubscriber extends ErrorHandleSubscriber<BaseResponse<AffRes>> {
    final MePresenter presenter;

    AffSendSubscriber(MePresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }


    @Override
    public void onNext(BaseResponse<AffRes> value) {
        // The log runs before the code check, so responses with codes this method otherwise
        // ignores still leave a trace.
        Log.i(presenter.TAG, "requestAffSend requestMeInfo: res:" + value.toString());
        if ("0".equals(value.getCode())) {
            presenter.mRootView.updateAffCode(value.getData().getAff_code());
        } else if ("100201".equals(value.getCode())) {
            presenter.mRootView.showMessage(value.getMsgByCode(presenter.appManager.getCurrentActivity(), value.getCode()));
        }
    }
}
