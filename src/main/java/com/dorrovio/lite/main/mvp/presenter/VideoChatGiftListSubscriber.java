/*
 * On a "0" code, stores the gift list in GiftCache and passes it to the video chat view's
 * onGetGiftAll. Errors go only to the parent's RxErrorHandler, and no loading indicator is
 * touched.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.app.manager.GiftCache;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.GiftResponse;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class VideoChatGiftListSubscriber extends ErrorHandleSubscriber<BaseResponse<List<GiftResponse>>> {
    final VideoChatReceiverPresenter presenter;

    VideoChatGiftListSubscriber(VideoChatReceiverPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<List<GiftResponse>> listBaseResponse) {
        // Returning early when the view has detached also skips the cache update, unlike the text
        // chat gift list, which caches first.
        if (presenter.mRootView == null) {
            return;
        }
        if ("0".equals(listBaseResponse.getCode())) {
            List<GiftResponse> data = listBaseResponse.getData();
            GiftCache.getInstance().setGifts(data);
            presenter.mRootView.onGetGiftAll(data);
        }
    }
}
