/*
 * Receives users one at a time and passes each to the messages view so it can fill in user
 * details.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.model.entity.UserEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class MessagesUserObserver implements Observer<UserEntity>{


    final MessagesPresenter presenter;

    MessagesUserObserver(MessagesPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The presenter keeps the disposable so it can cancel the lookup.
        presenter.addDispose(d);
    }

    @Override
    public void onNext(UserEntity userEntity) {
        //更新UI,显示批量用户信息
        if (presenter.mRootView != null) {
            presenter.mRootView.batchUserInfoResponse(userEntity);
        }
    }

    /**
     * Errors and completion do nothing, so a failed lookup leaves the view unchanged.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
