/*
 * Delivers the anchor's private video list to the anchor detail view once the server reply
 * arrives. It logs every response but forwards only successful ones that carry data.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.util.Log;

import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class AnchorDetailPrivateVideoListSubscriber extends ErrorHandleSubscriber<BaseResponse<List<PrivateVideo>>> {


    final AnchorDetailPresenter presenter;

    AnchorDetailPrivateVideoListSubscriber(AnchorDetailPresenter anchorDetailPresenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = anchorDetailPresenter;
    }

    @Override
    public void onNext(BaseResponse<List<PrivateVideo>> res) {
        Log.i(presenter.TAG, "requestGetPrivateVideo: res:" + res.toString());
        // Code "0" with a non-null list reaches the view, and an empty list still passes. Any
        // other code, or null data, is only logged, so the view hears nothing and shows no error.
        if ("0".equals(res.getCode())) {
            List<PrivateVideo> data = res.getData();
            if (data != null) {
                presenter.mRootView.onGetPrivateListSuccess(data);
            }
        }
    }
}
