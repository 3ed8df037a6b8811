/*
 * Delivers user info for the video response screen, passing the data to the view on code "0".
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.UserInfo;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class VideoResponseUserSubscriber extends ErrorHandleSubscriber<BaseResponse<UserInfo>> {


    final VideoResponsePresenter presenter;

    VideoResponseUserSubscriber(VideoResponsePresenter videoResponsePresenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = videoResponsePresenter;
    }

    @Override
    public void onNext(BaseResponse<UserInfo> res) {
        // Any other code is dropped without telling the view. Stream errors go to the
        // RxErrorHandler through the superclass.
        if ("0".equals(res.getCode())) {
            presenter.mRootView.onUserGet(res.getData());
        }
    }
}
