/*
 * Handles the reply for the user's coin request on the get-coins screen. It registers its
 * disposable with the presenter, logs the response and, on code "0", passes the integer data to
 * the view.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.util.Log;

import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;

import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class MyCoinSubscriber extends ErrorHandleSubscriber<BaseResponse<Integer>> {

    final GetCoinsPresenter presenter;

    MyCoinSubscriber(GetCoinsPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDispose(d);
    }

    @Override
    public void onNext(BaseResponse<Integer> res) {
        Log.i(presenter.TAG, "requestMyCoin requestMeInfo: res:" + res.toString());
        // Any other code is only logged and the view is not told. Stream errors go to the
        // RxErrorHandler through the superclass.
        if ("0".equals(res.getCode())) {
            presenter.mRootView.updateUI(res.getData());
        }
    }
}
