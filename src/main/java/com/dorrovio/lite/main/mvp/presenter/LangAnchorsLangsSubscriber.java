/*
 * Handles the response that carries a string-to-string map for the language anchors screen. On
 * subscribe it registers its disposable with the presenter and shows loading. A code of "0" with a
 * non-null map goes to the view's onGetLangsSuccess; errors go first to RxErrorHandler and then
 * hide loading.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.util.Log;

import com.dorrovio.lite.main.mvp.contract.LangAnchorsContract;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class LangAnchorsLangsSubscriber extends ErrorHandleSubscriber<BaseResponse<Map<String, String>>> {

    final LangAnchorsPresenter presenter;

    LangAnchorsLangsSubscriber(LangAnchorsPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDispose(d);
        presenter.mRootView.showLoading();
    }

    @Override
    public void onNext(BaseResponse<Map<String, String>> mapBaseResponse) {
        Log.i(presenter.TAG, "requestGetPrivateVideo: res:" + mapBaseResponse.toString());
        // Loading is hidden only for a code other than "0" and in onError. A success, including
        // one with a null map, hides nothing here.
        if ("0".equals(mapBaseResponse.getCode())) {
            Map<String, String> result = mapBaseResponse.getData();
            if (result != null) {
                presenter.mRootView.onGetLangsSuccess(result);
            }
        } else {
            if (presenter.mRootView != null)
                presenter.mRootView.hideLoading();
        }
    }

    /**
     * Empty, so a normal finish changes nothing on the view.
     */
    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable t) {
        // super.onError hands the error to RxErrorHandler before the view reference is checked for
        // null and loading is hidden.
        super.onError(t);
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }
}
