package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.contract.LangAnchorsContract;
import com.dorrovio.lite.main.mvp.model.entity.Anchors;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Loads anchor lists. The page number goes up on every response, whatever code that response
 * carries.
 */
class LangAnchorsFetchSubscriber implements Observer<BaseResponse<List<Anchors>>> {
    final LangAnchorsPresenter presenter;
    final boolean refresh;

    LangAnchorsFetchSubscriber(LangAnchorsPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registering the disposable lets the presenter dispose this request along with its other
        // requests.
        presenter.addDispose(d);
        if (refresh)
            presenter.mRootView.showLoading();
    }

    @Override
    public void onNext(BaseResponse<List<Anchors>> tBaseResponse) {
        // Example: page 1, or any page after a refresh, becomes 2 when any response arrives,
        // including one whose code marks a failure.
        presenter.page = refresh ? 2 : presenter.page + 1;
        if (presenter.mRootView != null) {
            presenter.mRootView.fetchData(refresh, tBaseResponse.getData());
        }
    }

    /**
     * onComplete never runs after a failure, so hideLoading is called here instead.
     */
    @Override
    public void onError(Throwable e) {
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }

    @Override
    public void onComplete() {
        presenter.mRootView.hideLoading();
    }
}
