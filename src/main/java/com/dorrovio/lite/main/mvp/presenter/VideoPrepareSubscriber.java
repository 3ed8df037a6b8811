/*
 * Passes the video prepare data to the invitation view when the server reports success. Any other
 * response is dropped, and stream errors go to the inherited handler.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.contract.VideoInvitationContract;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.VideoPrepareEntity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class VideoPrepareSubscriber extends ErrorHandleSubscriber<BaseResponse<VideoPrepareEntity>> {

    final VideoInvitationPresenter presenter;

    VideoPrepareSubscriber(VideoInvitationPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<VideoPrepareEntity> videoPrepareEntityBaseResponse) {
        // Only the code "0" reaches the view; a null or other code, such as "1", gives no callback
        // at all.
        if ("0".equals(videoPrepareEntityBaseResponse.getCode())) {
            presenter.mRootView.onVideoPrepareSuccess(videoPrepareEntityBaseResponse.getData());
        }
    }
}
