/*
 * Subscriber for the reply to LanguagePresenter.saveInfo. It logs the response text under the
 * presenter's tag, and stream errors are passed to the RxErrorHandler given to the base class.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.util.Log;

import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class UploadFileSubscriber extends ErrorHandleSubscriber<BaseResponse<String>>{
    final LanguagePresenter presenter;

    UploadFileSubscriber( LanguagePresenter presenter, RxErrorHandler rxErrorHandler ) {
        super( rxErrorHandler );
        this.presenter = presenter;
    }

    @Override
    public void onNext( BaseResponse<String> response ) {
        // The log line prints the response's toString() whatever its code.
        Log.i( presenter.TAG, "UploadFile: res:" + response.toString() );
        "0".equals( response.getCode() );
    }
}
