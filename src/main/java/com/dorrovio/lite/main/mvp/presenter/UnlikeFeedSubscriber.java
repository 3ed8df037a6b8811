/*
 * Counterpart of LikeFeedSubscriber for unlike requests. When the server answers with code "0",
 * the view is told the feed is no longer liked. Any other code leaves the view unchanged, and
 * errors go to the RxErrorHandler through the base class.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.util.Log;

import com.dorrovio.lite.main.mvp.contract.ExploreContract;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.FeedEntity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class UnlikeFeedSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {
    final ExplorePresenter presenter;
    final FeedEntity feed;

    UnlikeFeedSubscriber(ExplorePresenter presenter, RxErrorHandler rxErrorHandler, FeedEntity feed) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.feed = feed;
    }

    @Override
    public void onNext(BaseResponse<String> baseResponse) {
        // Logs the reply in full first, whatever its code.
        Log.i(presenter.TAG, "requestUnlikeFeed: res:" + baseResponse.toString());
        if ("0".equals(baseResponse.getCode())) {
            presenter.mRootView.setFeedLikeStatus(false, feed);
        }
    }
}
