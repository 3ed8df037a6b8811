/*
 * Reports a private-file upload result for PrivatePresenter. onSubscribe shows loading for the
 * given position. onNext tells the view whether the server code was "0". onComplete or onError
 * hides loading when a view is attached. The position is fixed at construction, so each subscriber
 * serves one upload slot.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.util.Log;

import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;

import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class PrivateUploadFileSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {
    final PrivatePresenter presenter;
    final int position;

    PrivateUploadFileSubscriber(PrivatePresenter presenter, RxErrorHandler rxErrorHandler,int position) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onNext(BaseResponse<String> rBeanBaseResponse) {
        Log.i(presenter.TAG, "UploadFile: res:" + rBeanBaseResponse.toString());
        if ("0".equals(rBeanBaseResponse.getCode())) {
            presenter.mRootView.onSuccessUpload();
        } else {
            // For any non-zero code, the failure text is looked up from that code using the app
            // manager's current activity.
            presenter.mRootView.onFailUpload(rBeanBaseResponse.getMsgByCode(presenter.mAppManager.getCurrentActivity(), rBeanBaseResponse.getCode()));
        }
    }

    @Override
    public void onComplete() {
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }

    @Override
    public void onError(Throwable t) {
        // The error goes to the RxErrorHandler first; the view only hides loading and receives no
        // failure callback.
        super.onError(t);
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.mRootView.showLoading(position);
    }
}
