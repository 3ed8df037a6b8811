/*
 * Delivers a list of private videos to PrivatePresenter's view and stores it in the presenter's
 * privateVideos map under the position given at construction. Only a code "0" response with
 * non-null data has any effect.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class PrivateVideoListSubscriber extends ErrorHandleSubscriber<BaseResponse<List<PrivateVideo>>> {
    final PrivatePresenter presenter;
    final int position;

    PrivateVideoListSubscriber(PrivatePresenter presenter, RxErrorHandler rxErrorHandler, int position) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onNext(BaseResponse<List<PrivateVideo>> rBeanBaseResponse) {
        if ("0".equals(rBeanBaseResponse.getCode()) && rBeanBaseResponse.getData() !=
                null ) {
            presenter.mRootView.onGetPrivateListSuccess(rBeanBaseResponse.getData());
            // The view is updated first; a later response for the same position replaces the
            // stored list.
            presenter.privateVideos.put(position, rBeanBaseResponse.getData());
        }
    }
}
