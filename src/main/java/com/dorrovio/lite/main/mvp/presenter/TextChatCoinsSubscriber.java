/*
 * Sets the text chat view's coin count from a response whose code is "0". Other codes are ignored,
 * and thrown errors go to the RxErrorHandler.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.contract.TextChatContract;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class TextChatCoinsSubscriber extends ErrorHandleSubscriber<BaseResponse<Integer>> {
    final TextChatPresenter presenter;

    TextChatCoinsSubscriber(TextChatPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<Integer> response) {
        if ("0".equals(response.getCode())) {
            // The Integer data is passed as it is.
            presenter.mRootView.updateMyCoins(response.getData());
        }
    }
}
