/*
 * Observes one page request for the official list. On subscription the Disposable is handed to the
 * presenter and loading is shown, and completion or an error both hide loading. Each result moves
 * the presenter's page counter, and for code "0" the list goes to the view.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.contract.OfficialContract;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.OfficialListResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class OfficialListObserver implements Observer<BaseResponse<OfficialListResponse>> {
    final OfficialPresenter presenter;
    final boolean refresh;

    OfficialListObserver(OfficialPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Handing the Disposable to the presenter lets it dispose of this request later instead of
        // the observer holding it.
        this.presenter.addDispose(d);
        presenter.mRootView.showLoading();
    }

    @Override
    public void onComplete() {
        presenter.mRootView.hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        presenter.mRootView.hideLoading();
    }

    @Override
    public void onNext(BaseResponse<OfficialListResponse> result) {
        // After a refresh the counter is set to 2; otherwise it grows by one, so a page of 3
        // becomes 4.
        presenter.page = refresh ? 2 : presenter.page + 1;
        if ("0".equals(result.getCode())) {
            // The view is checked before use because it can be gone by the time the result
            // arrives.
            if (presenter.mRootView != null) {
                presenter.mRootView.fetchData(refresh, result.getData().getList());
            }
        }
    }
}
