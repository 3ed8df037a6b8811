/*
 * On a success code "0", passes the value of getOff_durition() from the response data to the
 * view's updateUI, and ignores any other code. Errors are handled only by the parent
 * ErrorHandleSubscriber through its RxErrorHandler. This subscriber neither shows nor hides a
 * loading indicator.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.LastactiveEntity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class CallHistoryLastActiveSubscriber extends ErrorHandleSubscriber<BaseResponse<LastactiveEntity>> {
    final CallHistoryDetailPresenter presenter;

    CallHistoryLastActiveSubscriber(CallHistoryDetailPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<LastactiveEntity> lastactiveEntityBaseResponse) {
        if ("0".equals(lastactiveEntityBaseResponse.getCode())) {
            LastactiveEntity entity = lastactiveEntityBaseResponse.getData();
            presenter.mRootView.updateUI(entity.getOff_durition());
        }
    }
}
