/*
 * Reports an upload outcome to the text chat view, tagged with the requestId fixed at
 * construction. On success it passes the returned src; on a failing code, null data or a thrown
 * error it passes an empty string, so every request gets exactly one answer per outcome path.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.contract.TextChatContract;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.TextChatEntity;

import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class FileUploadSubscriber extends ErrorHandleSubscriber<BaseResponse<TextChatEntity>> {
    final TextChatPresenter presenter;
    final long requestId;

    FileUploadSubscriber(TextChatPresenter presenter, RxErrorHandler errorHandler, long requestId) {
        super(errorHandler);
        this.presenter = presenter;
        this.requestId = requestId;
    }

    @Override
    public void onNext(BaseResponse<TextChatEntity> response) {
        if (presenter.mRootView != null) {
            // Both conditions must hold for a src to be sent. For example, code "0" with null data
            // still sends "".
            if ("0".equals(response.getCode()) && response.getData() != null) {
                presenter.mRootView.updateFileResponse(requestId, response.getData().getSrc());
            } else {
                presenter.mRootView.updateFileResponse(requestId, "");
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Hands the Disposable to the presenter so it can dispose the upload together with its
        // other subscriptions.
        presenter.addDispose(d);
    }

    @Override
    public void onError(Throwable t) {
        // The superclass runs first so the RxErrorHandler sees the error, and then the view is
        // told the upload failed.
        super.onError(t);
        if (presenter.mRootView != null) {
            presenter.mRootView.updateFileResponse(requestId, "");
        }
    }
}
