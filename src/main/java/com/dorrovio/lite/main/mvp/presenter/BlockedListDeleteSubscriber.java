/*
 * Handles the reply to a blacklist-delete request. Each response is logged under the presenter's
 * TAG, and only a code of "0" moves the view on via goToNext(). Errors are left to the
 * RxErrorHandler through the superclass.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.util.Log;

import com.dorrovio.lite.main.mvp.contract.BlockedListContract;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class BlockedListDeleteSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {
    final BlockedListPresenter presenter;

    BlockedListDeleteSubscriber(BlockedListPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<String> response) {
        Log.i(presenter.TAG, "requestDeleteBlacklist: res:" + response.toString());
        // The constant is the receiver, so a null code is a non-match rather than a
        // NullPointerException.
        if ("0".equals(response.getCode())) {
            presenter.mRootView.goToNext();
        }
    }
}
