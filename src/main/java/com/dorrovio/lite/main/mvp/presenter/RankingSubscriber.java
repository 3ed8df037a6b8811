/*
 * Receives a ranking list from the server, reorders it by descending value with RankingComparator,
 * and passes the response data to the view. It also registers its subscription with the presenter.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.contract.RankingContract;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.Charming;

import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class RankingSubscriber extends ErrorHandleSubscriber<BaseResponse<List<Charming>>> {

    final RankingPresenter presenter;

    RankingSubscriber(RankingPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<List<Charming>> response) {
        List<Charming> list = response.getData();
        // Requires non-null data, since Collections.sort dereferences the list. The sort runs
        // before the view check, so the list is reordered even when no view is attached.
        Collections.sort(list, new RankingComparator(RankingSubscriber.this));
        if (presenter.mRootView == null) {
            return;
        }
        presenter.mRootView.fetchData(response.getData());
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Passing the Disposable to addDispose lets the presenter end this request together with
        // its other subscriptions.
        presenter.addDispose(d);
    }
}
