/*
 * Handles the reply to a media unlock request for ExplorePresenter. It logs the response and shows
 * the message for its code in the current activity. When the code is "0" it tells the view that
 * the given media is unlocked. Errors go to the RxErrorHandler passed to the ErrorHandleSubscriber
 * base class.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.util.Log;

import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.MediaEntity;
import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class UnlockMediaSubscriber extends ErrorHandleSubscriber< BaseResponse<MediaEntity>> {
    final ExplorePresenter presenter;
    final PrivateVideo media;

    UnlockMediaSubscriber( ExplorePresenter presenter, RxErrorHandler rxErrorHandler, PrivateVideo media ) {
        super( rxErrorHandler );
        this.presenter = presenter;
        this.media = media;
    }

    @Override
    public void onNext( BaseResponse<MediaEntity> response ) {
        Log.i( presenter.TAG, "requestUnlockMedia: res:" + response.toString() );
        // The message is shown for every code, success or not. The text comes from the response's
        // code mapping, using the current activity.
        presenter.mRootView.showMessage( response.getMsgByCode( presenter.appManager.getCurrentActivity(), response.getCode() ) );//显示信息
        // Calling equals on the literal means a null code does not throw and simply counts as not
        // unlocked.
        if ( "0".equals( response.getCode() ) ) {
            presenter.mRootView.setMediaLockStatus( false, media );
        }

    }
}
