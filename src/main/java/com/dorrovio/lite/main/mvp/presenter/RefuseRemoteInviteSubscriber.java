/*
 * Turns the integer result of refusing a remote invite into a success or failure callback on the
 * video response view. Stream errors go to the RxErrorHandler through the superclass.
 */
package com.dorrovio.lite.main.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class RefuseRemoteInviteSubscriber extends ErrorHandleSubscriber<Integer> {


    final VideoResponsePresenter presenter;

    RefuseRemoteInviteSubscriber(VideoResponsePresenter videoResponsePresenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = videoResponsePresenter;
    }

    @Override
    public void onNext(Integer ret) {
        // Only an exact 0 counts as success; any other value, such as 1 or -1, reports failure.
        if (ret == 0) {
            presenter.mRootView.onRefuseRemoteInviteSuccess();
        } else {
            presenter.mRootView.onRefuseRemoteInviteFail();
        }
    }
}
