/*
 * Receives the result of an update check for HomePresenter and passes the data to the view only
 * when the response code is "0".
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.CheckUpdateEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class HomeUpdateObserver implements Observer<BaseResponse<CheckUpdateEntity>> {

    final HomePresenter presenter;

    HomeUpdateObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registering the disposable with the presenter lets the presenter dispose this stream
        // during its own teardown.
        presenter.addDispose(d);
    }

    @Override
    public void onNext(BaseResponse<CheckUpdateEntity> response) {
        // Any code other than "0" is ignored, so the view gets no callback at all. The null check
        // skips delivery once the view has detached.
        if ("0".equals(response.getCode())) {
            if (presenter.mRootView != null) {
                presenter.mRootView.checkUpdateResponse(response.getData());
            }
        }
    }

    /**
     * Errors and completion end the stream silently, with no view feedback.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
