/*
 * Loads the gift list for the text chat screen. It registers its Disposable with the presenter and
 * shows loading with argument 2. It caches any non-null list in GiftCache and forwards it to the
 * view, then hides loading on completion or failure. As a plain Observer rather than an
 * ErrorHandleSubscriber, it does not route errors to any RxErrorHandler.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.app.manager.GiftCache;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.GiftResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class TextChatGiftListObserver implements Observer<BaseResponse<List<GiftResponse>>> {
    final TextChatPresenter presenter;

    TextChatGiftListObserver(TextChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDispose(d);
        // mRootView is used here without the null check the other callbacks perform.
        presenter.mRootView.showLoading(2);
    }

    @Override
    public void onNext(BaseResponse<List<GiftResponse>> listBaseResponse) {
        // The response code is not checked, so any non-null list replaces the cached gifts. The
        // cache is updated before the view check, so it changes even when the view has detached.
        if (listBaseResponse.getData() != null) {
            GiftCache.getInstance().setGifts(listBaseResponse.getData());
            if (presenter.mRootView != null) {
                presenter.mRootView.fetchGiftListResponse(listBaseResponse.getData());
            }
        }
    }

    /**
     * A failure hides the loading indicator here, since onComplete never runs after a failure.
     */
    @Override
    public void onError(Throwable e) {
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }

    @Override
    public void onComplete() {
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }
}
