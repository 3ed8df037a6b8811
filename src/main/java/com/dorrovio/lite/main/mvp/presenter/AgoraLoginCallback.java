/*
 * Adapts the Agora RTM login callback to an Rx emitter: success emits 0, failure logs and emits
 * the SDK error code, and each path then completes the emitter after that one value.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.blankj.utilcode.util.LogUtils;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.reactivex.ObservableEmitter;

class AgoraLoginCallback implements ResultCallback<Void> {
    final HomePresenter presenter;
    final ObservableEmitter emitter;

    AgoraLoginCallback(HomePresenter p, ObservableEmitter e) {
        presenter = p;
        emitter = e;
    }

    @Override
    public void onSuccess(Void responseInfo) {
        LogUtils.eTag(presenter.TAG, "loginAgora onSuccess");
        emitter.onNext(0);
        emitter.onComplete();
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
        LogUtils.eTag(presenter.TAG, "loginAgora onFailure code:" + errorInfo.getErrorCode() + ", desc:" + errorInfo.getErrorDescription());
        // The failure arrives as an ordinary value rather than onError, so subscribers must check
        // for a nonzero code.
        emitter.onNext(errorInfo.getErrorCode());
        emitter.onComplete();
    }
}
