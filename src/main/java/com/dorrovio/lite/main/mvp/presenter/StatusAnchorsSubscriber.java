/*
 * Handles one page of anchor results for StatusAnchorsPresenter. On every subscribe it registers
 * the subscription with the presenter and shows loading. Data with code "0" is passed to the view
 * with the refresh flag, and loading is hidden on completion or error.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.model.entity.Anchors;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class StatusAnchorsSubscriber extends ErrorHandleSubscriber<BaseResponse<List<Anchors>>> {
    final StatusAnchorsPresenter presenter;
    final boolean refresh;

    StatusAnchorsSubscriber(StatusAnchorsPresenter presenter, RxErrorHandler rxErrorHandler, boolean refresh) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onNext(BaseResponse<List<Anchors>> res) {
        // This runs before the code check, so page moves even when the code is not "0": a refresh
        // sets it to 2, and otherwise e.g. 3 becomes 4.
        presenter.page = refresh ? 2 : presenter.page + 1;
        if ("0".equals(res.getCode())) {
            if (presenter.mRootView != null) {
                presenter.mRootView.fetchData(refresh, res.getData());
            }
        }
    }
    @Override
    public void onComplete() {
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }
    @Override
    public void onError(Throwable t) {
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
        // Loading is hidden first, and the error handler runs after it.
        super.onError(t);
    }
    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.addDispose(disposable);
        presenter.mRootView.showLoading();
    }
}
