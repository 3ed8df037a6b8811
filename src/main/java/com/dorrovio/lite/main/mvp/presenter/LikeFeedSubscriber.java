/*
 * Handles the server reply to a like request on the explore screen. On code "0" it tells the view
 * the feed is now liked. Any other code changes nothing, and errors are left to the
 * ErrorHandleSubscriber base class and its RxErrorHandler.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.util.Log;

import com.dorrovio.lite.main.mvp.contract.ExploreContract;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.FeedEntity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class LikeFeedSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {
    final ExplorePresenter presenter;
    final FeedEntity feed;

    LikeFeedSubscriber(ExplorePresenter presenter, RxErrorHandler rxErrorHandler, FeedEntity feed) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.feed = feed;
    }

    @Override
    public void onNext(BaseResponse<String> baseResponse) {
        // Logs the whole response under the presenter's tag before the code is checked.
        Log.i(presenter.TAG, "requestLikeFeed: res:" + baseResponse.toString());
        if ("0".equals(baseResponse.getCode())) {
            presenter.mRootView.setFeedLikeStatus(true, feed);
        }
    }
}
