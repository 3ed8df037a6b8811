/*
 * Observes an unread-message check and gives the unread count to the messages view on success.
 * Subscriptions are registered with the presenter through addDispose, so the presenter can cancel
 * them. Errors and completion do nothing.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.contract.MessagesContract;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.CheckMsgResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class CheckMsgObserver implements Observer<BaseResponse<CheckMsgResponse>> {

    final MessagesPresenter presenter;

    CheckMsgObserver(MessagesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDispose(d);
    }

    @Override
    public void onNext(BaseResponse<CheckMsgResponse> response) {
        // The view may already be detached when the reply arrives, so a null view ends the call.
        if (presenter.mRootView == null) return;
        if ("0".equals(response.getCode()) && response.getData() != null) {
            presenter.mRootView.checkMsgResponse(response.getData().getUnread());
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {

    }
}
