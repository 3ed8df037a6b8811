/*
 * Handles the server reply to unlocking album media: it logs the reply, then routes it by response
 * code either to navigation or to a message on the view.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.util.Log;

import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.MediaEntity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class UnlockAlbumsMediaSubscriber extends ErrorHandleSubscriber<BaseResponse<MediaEntity>> {


    final UnlockAlbumsPresenter presenter;

    UnlockAlbumsMediaSubscriber(UnlockAlbumsPresenter unlockAlbumsPresenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = unlockAlbumsPresenter;
    }

    @Override
    public void onNext(BaseResponse<MediaEntity> res) {
        Log.i(presenter.TAG, "requestUnlockMedia: res:" + res.toString());
        // Code "0" calls goToNext with true and code "100301" calls it with false, both passing
        // the response data. Any other code shows the message mapped from that code and does not
        // navigate. For example, "100301" still moves on, only flagged false.
        if ("0".equals(res.getCode())) {
            presenter.mRootView.goToNext(true, res.getData());
        } else if ("100301".equals(res.getCode())) {
            presenter.mRootView.goToNext(false, res.getData());
        } else {
            presenter.mRootView.showMessage(res.getMsgByCode(presenter.appManager.getCurrentActivity(), res.getCode()));
        }
    }
}
