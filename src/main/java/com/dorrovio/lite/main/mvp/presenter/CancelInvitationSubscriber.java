/*
 * Maps the integer result of cancelling a local invitation onto the view's success or failure
 * callback, while errors go to the inherited handler built from the given RxErrorHandler.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.contract.VideoInvitationContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class CancelInvitationSubscriber extends ErrorHandleSubscriber<Integer> {

    final VideoInvitationPresenter presenter;

    CancelInvitationSubscriber(VideoInvitationPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Integer integer) {
        // Only 0 means success; any other value, such as 1 or -1, takes the failure branch.
        if (integer == 0) {
            presenter.mRootView.onCancelLocalInvitationSuccess();
        } else {
            presenter.mRootView.onCancelLocalInvitationFail();
        }
    }
}
