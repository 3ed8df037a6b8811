/*
 * First step of a portrait change. On code "0" the returned data is passed to
 * presenter.updateUserInfo under the key "portrait", and that call takes the flow on from there,
 * so the view is not updated here on success. On any other code the view shows the message for
 * that code and is told the update failed.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.util.Log;

import com.dorrovio.lite.main.mvp.contract.ProfileContract;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class PortraitUploadSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {
    final ProfilePresenter presenter;

    PortraitUploadSubscriber(ProfilePresenter presenter, RxErrorHandler handler) {
        super(handler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<String> res) {
        Log.i(presenter.TAG, "UploadFile: res:" + res.toString());
        if ("0".equals(res.getCode())) {
            // res.getData() is passed on unchecked, so a null value here reaches updateUserInfo as
            // null.
            presenter.updateUserInfo("portrait", res.getData());

        } else {
            presenter.mRootView.showMessage(res.getMsgByCode(presenter.mAppManager.getCurrentActivity(), res.getCode()));
            presenter.mRootView.updateUI(false, null);
        }
    }
}
