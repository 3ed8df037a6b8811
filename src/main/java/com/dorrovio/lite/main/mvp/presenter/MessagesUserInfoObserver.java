/*
 * Feeds each user from the batch user info stream to the messages view one at a time. It hides the
 * loading indicator when the stream ends, whether it completes or fails. Its subscription is
 * handed to the presenter through addDispose.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.contract.MessagesContract;
import com.dorrovio.lite.main.mvp.model.entity.UserEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class MessagesUserInfoObserver implements Observer<UserEntity> {

    final MessagesPresenter presenter;

    MessagesUserInfoObserver(MessagesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDispose(d);
    }

    @Override
    public void onNext(UserEntity userEntity) {
        // Each callback checks the view first because the stream may still emit after the view is
        // gone.
        if (presenter.mRootView != null) {
            presenter.mRootView.batchUserInfoResponse(userEntity);
        }
    }

    /**
     * Errors are swallowed, but loading is still hidden if the stream fails.
     */
    @Override
    public void onError(Throwable e) {
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }

    @Override
    public void onComplete() {
        // Loading is hidden on normal completion.
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }
}
