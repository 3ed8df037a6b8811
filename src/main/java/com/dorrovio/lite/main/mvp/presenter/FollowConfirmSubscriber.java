/*
 * Handles the server reply to a follow request. On a "0" code it tells the view that the entity is
 * now followed. Errors go to the RxErrorHandler given to the base subscriber.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.util.Log;

import com.dorrovio.lite.main.mvp.contract.FollowContract;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.FollowEntity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class FollowConfirmSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {
    final FollowEntity followEntity;
    final FollowPresenter presenter;

    FollowConfirmSubscriber(FollowPresenter presenter, RxErrorHandler rxErrorHandler, FollowEntity followEntity) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.followEntity = followEntity;
    }

    @Override
    public void onNext(BaseResponse<String> response) {
        Log.i(this.presenter.TAG, "requestConfirmFollow: res:" + response.toString());
        // Comparing from the literal means a null code does not throw. Any code other than "0"
        // leaves the view unchanged.
        if ("0".equals(response.getCode())) {
            this.presenter.mRootView.setFollowStatus(true, this.followEntity);
        }
    }
}
