/*
 * Applies the server reply to changing the online setting. Code "0" writes the chosen value into
 * the presenter's meEntity and refreshes the profile display; any other code is turned into a
 * message shown on the view. Stream errors go to the RxErrorHandler.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.util.Log;

import com.dorrovio.lite.main.mvp.contract.MeContract;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class OnlineSettingSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {
    final MePresenter presenter;
    /**
     * Holds the value that was sent, so the local entity changes only after the server accepts it.
     */
    final int onlineSetting;

    OnlineSettingSubscriber(MePresenter presenter, RxErrorHandler handler, int onlineSetting) {
        super(handler);
        this.presenter = presenter;
        this.onlineSetting = onlineSetting;
    }

    @Override
    public void onNext(BaseResponse<String> res) {
        Log.i(presenter.TAG, "UploadFile: res:" + res.toString());
        if ("0".equals(res.getCode())) {
            // On failure meEntity keeps its old value, and the view just shows the message for the
            // code.
            presenter.meEntity.setOnline_setting(onlineSetting);
            presenter.refreshMeInfo();
        } else {
            presenter.mRootView.showMessage(res.getMsgByCode(presenter.appManager.getCurrentActivity(), res.getCode()));
        }
    }
}
