/*
 * Handles the blocked-list response. On code "0" it swaps the presenter's blockedList contents for
 * the returned data and refreshes the adapter. When data is null or empty it shows the empty
 * state, and when the stream completes it hides loading. Thrown errors go to the RxErrorHandler
 * given to the superclass.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.util.Log;

import com.dorrovio.lite.main.mvp.contract.BlockedListContract;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.BlockedEntity;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class BlockedListSubscriber extends ErrorHandleSubscriber<BaseResponse<List<BlockedEntity>>> {
    final BlockedListPresenter presenter;

    BlockedListSubscriber(BlockedListPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<List<BlockedEntity>> response) {
        Log.i(presenter.TAG, "requestDeleteBlacklist: res:" + response.toString());
        if ("0".equals(response.getCode())) {
            List<BlockedEntity> list = response.getData();
            // Clearing first makes this a replacement rather than an append. A successful response
            // with null data leaves the list empty.
            presenter.blockedList.clear();
            if (list != null) {
                presenter.blockedList.addAll(list);
            }
            presenter.adapter.notifyDataSetChanged();
        }
        // This check ignores the code. A failing response with no data still shows the empty
        // state, while a failing response that carries data leaves the old list untouched.
        if (response.getData() == null || response.getData().isEmpty()) {
            presenter.mRootView.showEmpty();
        }
    }

    @Override
    public void onComplete() {
        // mRootView can be null by the time the stream ends, so hideLoading is called only when it
        // is present.
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }

}
