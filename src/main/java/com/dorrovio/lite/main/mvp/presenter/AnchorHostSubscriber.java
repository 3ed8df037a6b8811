/*
 * Handles one page of anchor results for AnchorHostPresenter. It registers the subscription with
 * the presenter and shows loading only for a refresh. It passes successful data to the view
 * together with the refresh flag, and it hides loading when the stream completes or fails.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.model.entity.Anchors;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class AnchorHostSubscriber extends ErrorHandleSubscriber<BaseResponse<List<Anchors>>> {
    final AnchorHostPresenter presenter;
    final boolean refresh;

    AnchorHostSubscriber(AnchorHostPresenter presenter, RxErrorHandler rxErrorHandler, boolean refresh) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onNext(BaseResponse<List<Anchors>> res) {
        if (!"0".equals(res.getCode())) return;
        // Runs only for code "0": a refresh sets page to 2 whatever it was, and otherwise page
        // goes up by one, e.g. 3 becomes 4.
        presenter.page = refresh ? 2 : presenter.page + 1;
        if (presenter.mRootView != null) {
            presenter.mRootView.fetchData(refresh, res.getData());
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
        // The error handler runs first, and loading is hidden after it.
        super.onError(t);
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }
    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.addDispose(disposable);
        if (refresh) {
            presenter.mRootView.showLoading();
        }
    }
}
