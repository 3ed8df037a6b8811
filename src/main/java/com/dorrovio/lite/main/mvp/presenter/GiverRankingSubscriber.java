/*
 * Receives the giver ranking response, sorts its list by descending value and passes it to the
 * ranking view. Its subscription is handed to the presenter through addDispose.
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

class GiverRankingSubscriber extends ErrorHandleSubscriber<BaseResponse<List<Charming>>> {

    final RankingPresenter presenter;

    GiverRankingSubscriber(RankingPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<List<Charming>> listBaseResponse) {
        // Collections.sort reorders the list returned by getData() in place; an empty list is left
        // unchanged.
        Collections.sort(listBaseResponse.getData(), new CharmingValueComparator(this));
        // The sort still runs when the view is gone, but the result is only delivered while the
        // view exists.
        if (presenter.mRootView != null) {
            presenter.mRootView.fetchData(listBaseResponse.getData());
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDispose(d);
    }
}
